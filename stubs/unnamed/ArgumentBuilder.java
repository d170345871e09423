// Stands in for androidx.navigation.NavArgumentBuilder: the type and flags of one route argument.
package unnamed;

public final class ArgumentBuilder {
    public ArgType type;
    public boolean nullable;
    public boolean optional;
}
