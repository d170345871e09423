// Stands in for the file-level functions R8 merged under one name: animation-core's spring$default,
// foundation's Modifier.fillMaxWidth (fillWidth) and androidx.core's ShortcutManagerCompat.addDynamicShortcuts
// as the pin handler publishes its shortcut; and the app's link row (linkRow) that ContentLambda 7 restarts,
// and the run detail's top bar (detailScreen, ContentLambda 10), and the unseen FlowItem row.
package unnamed;

import android.content.Context;

import kotlin.Unit;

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

    private static final d44 ROW_SCOPE = new d44() {
    };

    /** A top app bar: the back button, the title and then the actions, in one row. */
    public static void detailScreen(String title, ScreenState scrollBehavior, Action onBack, Object actions, ComposerImpl composer, int changed, int defaults) {
        Controls.startNode(composer, new c44(), null);
        Surfaces.clickableSurface(onBack, new UiModifier(), true, null, 0L, 0L, 0.0F, 0.0F, null, null, (c, ch) -> {
            IconView.icon(null, "Back", null, 0L, (ComposerImpl) c, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        TextKt.b(title, new dk2(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, NxConfig.DEFAULT.b.n, composer, 0, 0, 0);
        if (actions instanceof wq1) {
            ((wq1) actions).d(ROW_SCOPE, composer, 0);
        } else {
            ((ComposableBlock) actions).invoke(ROW_SCOPE, composer, 0);
        }
        composer.endGroup(true);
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

    public static Modifier2 fillWidth(UiModifier modifier) {
        return new Modifier2(modifier.then(SizeModifiers.fillWidth));
    }

    /** The flow list row DeferredComposeBlock 0 restarts: nothing composes it and no code shows its body. */
    public static void FlowItem(ItemSource source, String title, boolean enabled, Action onAction, UiModifier modifier, String supporting, int value, ComposerHandle composer, int changed, int defaults) {
        throw new UnsupportedOperationException("AnimationSpecFactory.FlowItem: its body is not in the first commit");
    }
}
