// Stands in for androidx.compose.ui.layout.MeasurePolicy: here only which kind of layout a node is.
package unnamed;

public class MeasurePolicy {
    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public final int orientation;

    public MeasurePolicy(int orientation) {
        this.orientation = orientation;
    }
}
