// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.Key;

/**
 * The container as a factory's setup sees it.
 */
public interface AdvancedIoc {

    <T> Factory<T> factory(Key key);
}
