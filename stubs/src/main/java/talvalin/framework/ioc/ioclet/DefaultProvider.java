// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.ioclet;

import javax.inject.Provider;

/**
 * A provider that asks its factory, with its message, on every get.
 */
public class DefaultProvider<T> implements Provider<T> {

    private final Factory<T> factory;
    private final Object message;

    public DefaultProvider(Factory<T> factory, Object message) {
        this.factory = factory;
        this.message = message;
    }

    @Override
    public T get() {
        return factory.get(message);
    }
}
