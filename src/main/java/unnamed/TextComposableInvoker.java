/*
 * Stores the arguments of one TextComposables.text call and repeats that call on invoke, passing
 * the given composer, the stored flags with bit 0 set, and the stored defaults. The constructor
 * narrows changed to a short and defaults to a byte, so higher bits are dropped. The changed value
 * passed to invoke is unboxed but not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Re-invokes the text composable with the captured arguments when its scope restarts. */
public final class TextComposableInvoker extends Lambda implements Function2 {
    public final String text;
    public final TextLayoutOptions options;
    public final TextStyleSpec style;
    public final int mode;
    public final short changed;
    public final byte defaults;

    public TextComposableInvoker(String text, TextLayoutOptions options, TextStyleSpec style, int mode,
            int changed, int defaults) {
        super(2);
        this.text = text;
        this.options = options;
        this.style = style;
        this.mode = mode;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        int flags = changed | 1;
        byte defaults = this.defaults;
        TextComposables.text(text, options, style, mode, composer, flags, defaults);
        return UnitValue.INSTANCE;
    }
}
