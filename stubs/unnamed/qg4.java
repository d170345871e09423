// Stands in for the Surface defaults companion whose static DragHandle reads to load it; the value is not used.
package unnamed;

public final class qg4 {
    public static final int a = 0;
}
