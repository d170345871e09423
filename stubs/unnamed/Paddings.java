// Stands in for androidx.compose.foundation.layout.PaddingKt under the name the flow screens use.
package unnamed;

public final class Paddings {
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(UiModifier.padding(start, top, end, bottom));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(UiModifier.padding(horizontal, vertical, horizontal, vertical));
    }
}
