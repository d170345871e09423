// Stands in for androidx.compose.ui.draw.DrawModifierKt.drawBehind: the draw block gets the view to draw behind (and holds l, see there).
package unnamed;

public final class kc2 {
    /** ComposeContentLambda 1's button label, an app lambda R8 put here (UnseenComposables.kt). */
    public static final vf0 l = new vf0(0, new UnseenContent("kc2.l"));

    public static t23 m0(UiModifier modifier, rq1 onDraw) {
        return t23.of(modifier).with(onDraw::invoke);
    }
}
