// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext, LocalConfiguration).
package unnamed;

public final class AndroidLocals {
    public static final ContextLocal context = new ContextLocal(false);
    /** LocalContext under the letter name. */
    public static final ContextLocal b = context;
    public static final ContextLocal configuration = new ContextLocal(true);
}
