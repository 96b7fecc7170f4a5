// Stand-in for the framework's ioc module: only what the profile module calls.
package talvalin.framework.ioc.key;

/**
 * The key of a type, by its fully qualified name.
 */
public final class TypeKey implements Key {

    private final String typeName;

    public TypeKey(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).typeName.equals(typeName);
    }

    @Override
    public int hashCode() {
        return typeName.hashCode();
    }

    @Override
    public String toString() {
        return typeName;
    }
}
