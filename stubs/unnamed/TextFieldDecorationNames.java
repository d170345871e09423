// Stands in for Material3's OutlinedTextFieldDefaults.DecorationBox (MaterialThemeAccess.decorationBox) and Container (ContainerLambda), TextFieldColors, Shape and VisualTransformation, under the names ButtonContentLambda uses: the decoration box is a column of its slots; the container only draws, which the stand-in does not.
package unnamed;

import kotlin.jvm.functions.Function2;

/** TextFieldColors. */
class FieldColors {
}

/** The container's shape. */
class FieldShape {
}

final class MaterialThemeAccess {
    static final MaterialThemeAccess INSTANCE = new MaterialThemeAccess();

    /** Under the same name SuspendActionRunner reads Job.Key, the key of a context's job. */
    static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> KEY = kotlinx.coroutines.Job.Key;

    private MaterialThemeAccess() {
    }

    /**
     * OutlinedTextFieldDefaults.DecorationBox: the label, the text field, the placeholder while the
     * text is empty, the icons and the supporting text, top to bottom, over the container.
     */
    void decorationBox(String text, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransform visualTransformation,
            InteractionStream interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 supportingText, FieldColors colors, Object contentPadding,
            Lambda2 container, ComposerImpl composer, int changed, int changed1, int defaults) {
        Controls.startLayout(composer, true, null);
        container.invoke(composer, 0);
        Function2[] slots = {label, leadingIcon, prefix, innerTextField, text.isEmpty() ? placeholder : null, trailingIcon, supportingText};
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.endGroup(true);
    }
}

/** OutlinedTextFieldDefaults.Container (kind 0): the outline and fill, drawn nowhere here. */
final class ContainerLambda implements Lambda2 {
    final boolean enabled;
    final boolean isError;
    final InteractionStream interactionSource;
    final FieldColors colors;
    final FieldShape shape;
    final byte kind;

    ContainerLambda(boolean enabled, boolean isError, InteractionStream interactionSource, FieldColors colors, FieldShape shape, byte kind) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
