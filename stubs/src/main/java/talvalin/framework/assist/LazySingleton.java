// Stand-in for the framework's assist module: only what the profile module calls.
package talvalin.framework.assist;

/**
 * A value made by create() on the first get() and returned by every later get().
 */
public abstract class LazySingleton<T> {

    private T value;
    private boolean created;

    public abstract T create();

    public synchronized T get() {
        if (!created) {
            value = create();
            created = true;
        }
        return value;
    }
}
