// Stands in for androidx.compose.ui.draw.RotateKt.rotate under the run screens' name: the view is rotated.
package unnamed;

public final class ve4 {
    public static t23 F(UiModifier modifier, float degrees) {
        return t23.of(modifier).with(view -> view.setRotation(degrees));
    }
}
