// Stands in for androidx.compose.ui.layout.MeasureScope as a placement reads it (whether this is the lookahead pass).
package unnamed;

public interface ReverseLayoutHolder {
    boolean isLookaheadPass();
}
