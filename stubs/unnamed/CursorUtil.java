// Stands in for the Material icon getter Icons.Filled.RemoveCircleOutline (i; the icon by its name and
// viewport, vectors are not drawn here) and kotlin.collections.SetsKt.plus, which R8 merged into one class.
package unnamed;

public final class CursorUtil {
    private static IconBitmapInfo icon;

    private CursorUtil() {
    }

    /** The set with the element added, as a new set in the same order. */
    public static java.util.Set plus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static IconBitmapInfo i() {
        if (icon == null) {
            icon = new IconBitmapInfo("Filled.RemoveCircleOutline", 24.0F, 24.0F, new VectorGroup());
        }
        return icon;
    }
}
