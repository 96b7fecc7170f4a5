// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.scope;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by name, each thread seeing only its own.
 */
public class ThreadScope {

    private final ThreadLocal<Map<String, Object>> values = new ThreadLocal<Map<String, Object>>() {
        @Override
        protected Map<String, Object> initialValue() {
            return new HashMap<String, Object>();
        }
    };

    public Object get(String name) {
        return values.get().get(name);
    }

    public void put(String name, Object value) {
        values.get().put(name, value);
    }
}
