// Stands in for androidx.compose.material3.CardDefaults.cardColors(containerColor).
package unnamed;

public final class CardColorDefaults {
    private CardColorDefaults() {}

    public static CardColorSpec containerColors(long containerColor, ComposerImpl composer) {
        // Unlike Material, no content or disabled colors are derived.
        return new CardColorSpec(containerColor);
    }
}
