/*
 * Supplies the content for a text-field decoration. Given the inner field function, a composer and
 * change flags, it either skips the group or passes the stored settings text and field options to
 * MaterialThemeAccess.decorationBox. It also passes a remembered container lambda built from the
 * same enabled, error, interaction, colour and shape values captured at construction.
 */
package unnamed;

public final class ButtonContentLambda implements ComposeFunction {
    public final SettingsState state;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransform visualTransformation;
    public final InteractionStream interactionSource;
    public final boolean isError;
    public final SuspendFunction2 label;
    public final SuspendFunction2 placeholder;
    public final SuspendFunction2 trailingIcon;
    public final SuspendFunction2 supportingText;
    public final FieldColors colors;
    public final FieldShape shape;

    public ButtonContentLambda(SettingsState state, boolean enabled, boolean singleLine, VisualTransform visualTransformation, InteractionStream interactionSource, boolean isError, SuspendFunction2 label, SuspendFunction2 placeholder, SuspendFunction2 trailingIcon, SuspendFunction2 supportingText, FieldColors colors, FieldShape shape) {
        this.state = state;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendFunction2 function2 = (SuspendFunction2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // When the bits under mask 6 are zero, the composer is asked about function2: 4 is set if
        // it changed and 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).changed(function2) ? 4 : 2;
        }
        // The body runs unless the flags masked by 0x13 equal exactly 18. For example, flags 4
        // mask to 0 and the body runs, while flags 18 leave the decision to shouldExecute with
        // false.
        boolean z = (iIntValue & 0x13) != 18;
        int i = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            MaterialThemeAccess materialThemeAccess = MaterialThemeAccess.INSTANCE;
            String str = this.state.content.text;
            ComposableLambda2 container = ComposableLambdas.rememberUpdated(1409265477, new ContainerLambda(this.enabled, this.isError, this.interactionSource, this.colors, this.shape, (byte) 0), composerImpl);
            // The incoming flags are shifted left by three and masked with 0x70 before being
            // passed, so flags 4 become 32; the two integers after them are fixed flag words.
            materialThemeAccess.decorationBox(str, function2, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, null, this.trailingIcon, null, this.supportingText, this.colors, null, container, composerImpl, iIntValue << 3 & 0x70, 14155776, 32768);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
