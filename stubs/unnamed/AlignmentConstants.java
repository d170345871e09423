// Stands in for androidx.compose.ui.Alignment.Vertical under the name the dialogs use (see RowAlignment),
// and for Alignment.Companion under the name AppUtils uses (n Center).
package unnamed;

public interface AlignmentConstants {
    /** Center */
    BoxAlignment n = new BoxAlignment(0.0F, 0.0F);
    /** CenterVertically */
    Alignment t = new Alignment(0.0F);
    /** CenterHorizontally */
    HorizontalAlignment w = new HorizontalAlignment(0.0F);
}
