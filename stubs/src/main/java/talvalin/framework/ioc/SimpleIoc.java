// Stand-in for the framework's IoC container: only what the profile module and its host call.
package talvalin.framework.ioc;

import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.key.Key;
import talvalin.framework.ioc.key.TypeKey;

import java.util.HashMap;
import java.util.Map;

/**
 * A container of factories by key: the host binds its own instances, then loads ioclets.
 * What is bound first stays.
 */
public class SimpleIoc implements Catalog, AdvancedIoc {

    private final Map<Key, Factory<?>> factories = new HashMap<Key, Factory<?>>();
    private Key accepted;

    public <T> SimpleIoc bind(Class<T> type, final T instance) {
        factories.put(new TypeKey(type.getName()), new Factory<T>() {
            @Override
            public void setup(AdvancedIoc ioc) {
            }

            @Override
            public T get(Object message) {
                return instance;
            }
        });
        return this;
    }

    public SimpleIoc load(Ioclet ioclet) {
        ioclet.addFactories(this);
        for (Factory<?> factory : factories.values()) {
            factory.setup(this);
        }
        return this;
    }

    public <T> T get(Class<T> type) {
        return this.<T>factory(new TypeKey(type.getName())).get(null);
    }

    @Override
    public boolean accept(Key key, Object first, Object second, boolean flag) {
        accepted = key;
        return !factories.containsKey(key);
    }

    @Override
    public void add(Factory<?> factory) {
        factories.put(accepted, factory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Factory<T> factory(Key key) {
        Factory<T> factory = (Factory<T>) factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("No factory for " + key);
        }
        return factory;
    }
}
