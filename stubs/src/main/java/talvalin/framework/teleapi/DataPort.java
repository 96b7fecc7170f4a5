// Stand-in for the framework's teleapi module: only what the profile module calls.
package talvalin.framework.teleapi;

/**
 * The port to the data kept for the current user beyond one thread.
 */
public interface DataPort {

    Object get(String name);

    void put(String name, Object value);
}
