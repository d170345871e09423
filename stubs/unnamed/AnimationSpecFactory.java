// Stands in for the file-level functions R8 merged under one name: animation-core's spring$default and
// androidx.core's ShortcutManagerCompat.addDynamicShortcuts as the pin handler publishes its shortcut; and the app's
// link row (linkRow) that ContentLambda 7 restarts, and the run detail's top bar (detailScreen, ContentLambda 10).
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

    /** A link row: the label, the link's address under it; a tap runs onClick. */
    public static void linkRow(LinkSpec spec, OpenLinkData link, String label, Action onClick, ModifierChain modifier, ComposerHandle composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier();
        Controls.startLayout(impl, true, base.then(UiModifier.clickable(true, onClick::invoke)));
        if (spec.icon != null) {
            IconView.icon(spec.icon, label, new UiModifier(), 0L, impl, 0, 0);
        }
        TextBlocks.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, impl, 0, 0, 0x800);
        TextBlocks.Text(link.url, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 1, null, impl, 0, 0, 0x800);
        impl.endGroup(true);
    }

    /** Material 3's TopAppBar as the run detail shows it: Back, the title, then the actions (a row-scoped block). */
    public static void detailScreen(String title, ScreenState scrollBehavior, Action onBack, ComposableBlock actions, ComposerHandle composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        Controls.startLayout(impl, false, null);
        Controls.textButton(impl.context.getString(com.adsf.galsabex.R.string.about_back), true, onBack::invoke, impl);
        TextBlocks.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, true, 1, 1, null, impl, 0, 0, 0);
        d44 rowScope = new d44() {
        };
        if (actions.block instanceof wq1) {
            ((wq1) actions.block).d(rowScope, impl, 0);
        } else {
            actions.invoke(rowScope, impl, 0);
        }
        impl.endGroup(true);
    }
}
