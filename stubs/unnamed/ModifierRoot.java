// Stands in for the Modifier companion (the empty modifier) under the name ComposeIcons uses.
package unnamed;

public final class ModifierRoot {
    public static final Modifier instance = new Modifier();
}
