/*
 * Draws a trailing icon button whose description reads hide or show from the shared boolean state,
 * and whose click flips that state.
 */
package unnamed;

import com.adsf.galsabex.R;

/** Kind 0: a masked settings field's trailing button, which shows or hides the text. */
public final class VisibilityToggle implements Lambda2 {
    public final BooleanState visible;
    public final byte kind;

    public VisibilityToggle(BooleanState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Read once per composition, and the click writes the negation of this captured value, so
        // each tap flips what this composition showed.
        boolean shown = (Boolean) visible.getValue();
        String description = impl.context.getString(shown ? R.string.field_hide : R.string.field_show);
        IconButtons.iconButton(new Action() {
            @Override
            public Object run() {
                visible.setValue(!shown);
                return UnitValue.INSTANCE;
            }
        }, (c, ch) -> {
            IconView.icon(null, description, new UiModifier(), 0L, (ComposerImpl) c, 0, 0);
            return UnitValue.INSTANCE;
        }, impl);
        return UnitValue.INSTANCE;
    }
}
