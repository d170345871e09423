// Stands in for androidx.compose.foundation.layout.Arrangement under the run screens' name (b Start, d Top).
package unnamed;

public final class of {
    public static final ms b = new ms();
    public static final ms d = new ms();
}
