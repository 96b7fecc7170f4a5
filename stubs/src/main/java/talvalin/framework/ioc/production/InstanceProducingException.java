// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.production;

/**
 * An instance of a type could not be produced.
 */
public class InstanceProducingException extends RuntimeException {

    public InstanceProducingException(Throwable cause, Class<?> type) {
        super("Cannot produce an instance of " + type.getName(), cause);
    }
}
