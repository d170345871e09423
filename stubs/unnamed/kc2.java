// Stands in for androidx.compose.ui.draw.DrawModifierKt.drawBehind: the draw block gets the view to draw behind.
package unnamed;

public final class kc2 {
    public static t23 m0(UiModifier modifier, rq1 onDraw) {
        return t23.of(modifier).with(onDraw::invoke);
    }
}
