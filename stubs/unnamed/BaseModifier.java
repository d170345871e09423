// Stands in for androidx.compose.ui.Modifier.Companion under the name the flow screens use.
package unnamed;

public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
