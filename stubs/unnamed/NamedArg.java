// Stands in for androidx.navigation.NamedNavArgument: a route argument by name.
package unnamed;

public final class NamedArg {
    public final String name;
    public final NavArgument argument;

    public NamedArg(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }
}
