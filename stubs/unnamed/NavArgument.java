// Stands in for androidx.navigation.NavArgument: an argument's type, and whether it may be null or left out.
package unnamed;

public final class NavArgument {
    public final ArgType type;
    public final boolean nullable;
    public final boolean optional;

    public NavArgument(ArgType type, boolean nullable, boolean optional) {
        this.type = type;
        this.nullable = nullable;
        this.optional = optional;
    }
}
