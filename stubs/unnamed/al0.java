// Stands in for androidx.compose.ui.unit.Constraints' accessors on the packed value, under the run screens' name:
// min width (j), max width (h), min height (i), max height (g), 16 bits each from the low end.
package unnamed;

public final class al0 {
    private al0() {
    }

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (minWidth & 0xffffL) | (maxWidth & 0xffffL) << 16 | (minHeight & 0xffffL) << 32 | (maxHeight & 0xffffL) << 48;
    }

    public static int j(long constraints) {
        return (int) (constraints & 0xffff);
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 16 & 0xffff);
    }

    public static int i(long constraints) {
        return (int) (constraints >>> 32 & 0xffff);
    }

    public static int g(long constraints) {
        return (int) (constraints >>> 48 & 0xffff);
    }
}
