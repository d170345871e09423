// Stands in for androidx.compose.foundation.layout.Arrangement.
package unnamed;

public final class Arrangements {
    public static final ShapeArgs top = new ShapeArgs(0.0F, false, null);
}
