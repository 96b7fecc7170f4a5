// Stand-in for the framework's module that serves the DataPort: keeps the data in memory.
package talvalin.framework.teleapi;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A DataPort whose data lives in this process's memory, shared by all threads.
 */
public class MemoryDataPort implements DataPort {

    private final Map<String, Object> data = Collections.synchronizedMap(new HashMap<String, Object>());

    @Override
    public Object get(String name) {
        return data.get(name);
    }

    @Override
    public void put(String name, Object value) {
        data.put(name, value);
    }
}
