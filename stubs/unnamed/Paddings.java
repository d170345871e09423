// Stands in for androidx.compose.foundation.layout.PaddingKt under the name the flow screens use; under the same name, a click lambda of the flow details dialog.
package unnamed;

public final class Paddings implements Action {
    /** Under the same name, the flow details dialog's icon row click (kind 22): it opens the icon picker (its flag). */
    public final BooleanState flag;
    public final byte kind;

    public Paddings(BooleanState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object run() {
        flag.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(UiModifier.padding(start, top, end, bottom));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(UiModifier.padding(horizontal, vertical, horizontal, vertical));
    }
}
