// Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the run screens' name.
package unnamed;

public final class q23 extends t23 {
    public static final q23 g = new q23();
}
