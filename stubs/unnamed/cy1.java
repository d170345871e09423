// Stands in for androidx.compose.ui.Alignment.Companion under the run screens' names (n TopStart, t CenterVertically, v Start).
package unnamed;

public final class cy1 {
    public static final Object n = new Object();
    public static final ly t = new ly();
    public static final ky v = new ky();
    /** CenterHorizontally */
    public static final ky w = new ky();
}
