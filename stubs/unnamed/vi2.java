// Stands in for Compose's LayoutNode under the run screens' name: its Constructor (V), its node chain's outer coordinator with the z-index (L.p.L) and its place order (w()).
package unnamed;

public final class vi2 {
    public static final i22 V = new i22();

    /** The node chain. */
    public final Nodes L = new Nodes();
    public int placeOrder;

    public int w() {
        return placeOrder;
    }

    public static final class Nodes {
        /** The outer coordinator. */
        public final Coordinator p = new Coordinator();
    }

    public static final class Coordinator {
        /** The z-index. */
        public float L;
    }
}
