// Stands in for kotlin.Pair under the run screens' name (g first, h second).
package unnamed;

public final class km3 {
    public final Object g;
    public final Object h;

    public km3(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
