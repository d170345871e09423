/*
 * Captures every argument of SwitchContentKt.switchContent so that a later two-argument invoke can
 * replay the call with the composer it receives.
 */
package unnamed;

public final class SwitchContentLambda implements BinaryFunction {
    public final boolean animating;
    public final ScopeHolder scope;
    public final ComposableBlock content;
    public final Modifier2 style;
    public final BinaryFunction inner;
    public final boolean enabled;
    public final SwitchPalette colors;
    public final int flags;
    public final byte mask;

    public SwitchContentLambda(boolean animating, ScopeHolder scope, ComposableBlock content, Modifier2 style, BinaryFunction inner, boolean enabled, SwitchPalette colors, int flags, int mask) {
        this.animating = animating;
        this.scope = scope;
        this.content = content;
        this.style = style;
        this.inner = inner;
        this.enabled = enabled;
        this.colors = colors;
        this.flags = flags;
        // Only the low eight bits of mask survive, so 300 becomes 44.
        this.mask = ((byte) mask);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the forwarded flags, so 6 becomes 7 and 7 stays 7. The changed
        // argument is only unboxed.
        int updatedFlags = CoroutineUtils.updateFlags(this.flags | 1);
        SwitchContentKt.switchContent(this.animating, this.scope, this.content, this.style, this.inner, this.enabled, this.colors, composer, updatedFlags, this.mask);
        return UnitValue.INSTANCE;
    }
}
