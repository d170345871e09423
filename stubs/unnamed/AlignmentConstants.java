// Stands in for androidx.compose.ui.Alignment.Companion under the name AppUtils uses (n Center).
package unnamed;

public final class AlignmentConstants {
    /** Center */
    public static final BoxAlignment n = new BoxAlignment(0.0F, 0.0F);

    private AlignmentConstants() {
    }
}
