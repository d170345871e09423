// Stands in for androidx.navigation.NamedNavArgumentKt.navArgument's builder (kind 15: a route argument).
package unnamed;

public final class BuilderFactory {
    public final byte kind;
    public final Object builder;

    public BuilderFactory(byte kind) {
        this.kind = kind;
        this.builder = new ArgumentBuilder();
    }
}
