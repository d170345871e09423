// Stands in for androidx.compose.ui.Alignment.Companion.
package unnamed;

/**
 * Only four of Compose's Alignment.Companion values, with Compose's biases.
 */
public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(0.0F);
    public static final RowAlignment centerVertically = new RowAlignment(0.0F);
}
