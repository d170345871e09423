// Stands in for androidx.compose.ui.graphics.vector.VectorKt's DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class de5 {
    public static final int a = 0;
}
