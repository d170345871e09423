// Stands in for androidx.compose.ui.Alignment (a two-way alignment; BoxAlignment is the biased one).
package unnamed;

public interface EasingCurve extends StateConfig {
}
