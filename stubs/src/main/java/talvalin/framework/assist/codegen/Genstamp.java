// Stand-in for the framework's assist module: only what the profile module calls.
package talvalin.framework.assist.codegen;

/**
 * Marks generated code with what generated it.
 */
public @interface Genstamp {

    String generator();

    String timestamp();

    String hashId();

    String comments();
}
