// Stands in for androidx.compose.material3.ColorSchemeKt.getValue(ColorSchemeKeyTokens) (token 18 onSurfaceVariant).
package unnamed;

/**
 * Other tokens throw here, unlike Material 3.
 */
public final class pd0 {
    public static long e(int token, ComposerImpl composer) {
        if (token != 18) {
            throw new IllegalArgumentException("color token " + token);
        }
        return ((nx2) composer.consume(px2.a)).a.s;
    }
}
