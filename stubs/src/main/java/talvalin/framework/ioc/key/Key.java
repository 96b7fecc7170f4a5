// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.key;

/**
 * What a factory is bound to in a container.
 */
public interface Key {
}
