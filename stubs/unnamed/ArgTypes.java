// Stands in for androidx.navigation.NavType's companion: the types routes declare (here the string type).
package unnamed;

public final class ArgTypes {
    public static final ArgType defaultType = new ArgType("string");
}
