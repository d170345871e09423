// Stands in for the file-level functions R8 merged under one name: animation-core's spring$default,
// foundation's Modifier.fillMaxWidth (fillWidth) and
// androidx.core's ShortcutManagerCompat.addDynamicShortcuts as the pin handler publishes its shortcut.
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.SpringSpec;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.List;

public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its default mask (bit 0: dampingRatio 1, bit 1: stiffness 1500, bit 2: no threshold). */
    public static AnimationSpec create(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpec(new SpringSpec<>((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold));
    }

    /** Publishes the shortcuts as dynamic ones too, so the launcher lists them beside the pinned copy. */
    public static boolean publishShortcuts(Context context, List shortcuts) {
        ArrayList<ShortcutInfoCompat> infos = new ArrayList<>();
        for (Object shortcut : shortcuts) {
            infos.add(((ShortcutBuilder) shortcut).toCompat());
        }
        return ShortcutManagerCompat.addDynamicShortcuts(context, infos);
    }

    public static Modifier2 fillWidth(UiModifier modifier) {
        return new Modifier2(modifier.then(SizeModifiers.fillWidth));
    }
}
