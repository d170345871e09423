// Stands in for androidx.compose.ui.geometry.Size (boxed) under the run screens' name (a the packed width and height).
package unnamed;

public final class ij4 {
    public final long a;

    public ij4(long a) {
        this.a = a;
    }
}
