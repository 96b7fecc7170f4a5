// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.Key;

/**
 * Where an ioclet adds its factories: add binds the factory to the key that accept last took.
 */
public interface Catalog {

    /**
     * Whether a factory for the key is wanted; the two objects are not used by this stand-in.
     */
    boolean accept(Key key, Object first, Object second, boolean flag);

    void add(Factory<?> factory);
}
