// Stands in for androidx.compose.ui.graphics.vector.PathNode.Close under the run screens' name.
package unnamed;

public final class sn3 {
    public static final sn3 c = new sn3();
}
