// Stands in for ComposeUiNode.Companion.Constructor under the run screens' name.
package unnamed;

public final class vi2 {
    public static final i22 V = new i22();
}
