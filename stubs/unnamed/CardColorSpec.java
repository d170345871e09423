// Stands in for androidx.compose.material3.CardColors: here only the container color.
package unnamed;

public final class CardColorSpec {
    public final long containerColor;

    public CardColorSpec(long containerColor) {
        this.containerColor = containerColor;
    }
}
