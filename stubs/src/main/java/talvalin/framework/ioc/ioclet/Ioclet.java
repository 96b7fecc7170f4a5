// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.ioclet;

/**
 * A module's factories, added to a container's catalog.
 */
public interface Ioclet {

    String getId();

    void addFactories(Catalog catalog);
}
