/*
 * Recomposition entry that redraws a text field by replaying the arguments captured at
 * construction into TextFieldRenderer.render with the given composer.
 */
package unnamed;

public final class TextFieldLambda implements SuspendFunction2 {
    public final TextFieldRenderer state;
    public final TextFieldStyle style;
    public final Modifier2 onValueChange;
    public final KeyboardConfig keyboardOptions;
    public final SuspendFunction2 placeholder;
    public final ComposeFunction leadingIcon;
    public final float minHeight;
    public final float maxHeight;
    public final int minLines;
    public final int maxLines;

    public TextFieldLambda(TextFieldRenderer renderer, TextFieldStyle textFieldStyle, Modifier2 function1, KeyboardConfig keyboardConfig, SuspendFunction2 function2, ComposeFunction function3, float f, float f2, int i, int i2) {
        this.state = renderer;
        this.style = textFieldStyle;
        this.onValueChange = function1;
        this.keyboardOptions = keyboardConfig;
        this.placeholder = function2;
        this.leadingIcon = function3;
        this.minHeight = f;
        this.maxHeight = f2;
        this.minLines = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // minLines with bit 1 forced on, and maxLines, each pass through
        // CoroutineUtils.updateChangedFlags to fill the last two parameters; for minLines 0 the
        // first becomes updateChangedFlags(1).
        this.state.render(this.style, this.onValueChange, this.keyboardOptions, this.placeholder, this.leadingIcon, this.minHeight, this.maxHeight, composer, CoroutineUtils.updateChangedFlags(this.minLines | 1), CoroutineUtils.updateChangedFlags(this.maxLines));
        return UnitValue.INSTANCE;
    }
}
