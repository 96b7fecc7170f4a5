// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.ioclet;

/**
 * Produces instances of one type; setup looks up the factories it depends on.
 */
public interface Factory<T> {

    void setup(AdvancedIoc ioc);

    T get(Object message);
}
