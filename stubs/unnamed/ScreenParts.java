// Stands in for androidx.compose.foundation.BackgroundKt.background(color, shape): the view's background color, rounded;
// and for the app's picker list (sectionList) that ContentLambda 6 restarts.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class ScreenParts {
    /** color is Compose-packed (ARGB in the high 32 bits); shape is the corner radius in dp. */
    public static ModifierChain background(ModifierChain modifier, long color, float shape) {
        return ((UiModifier) modifier).then(view -> {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor((int) (color >>> 32));
            drawable.setCornerRadius(shape * view.getResources().getDisplayMetrics().density);
            view.setBackground(drawable);
        });
    }

    /**
     * The picker list: each item's text (a StringHolder's text), the current one selected; a tap
     * hands the item to onSelect. Under them Cancel (onDismiss) and OK (onConfirm).
     */
    public static void sectionList(StringHolder current, java.util.List items, Lambda1 onSelect, Action onDismiss, Action onConfirm, ComposerHandle composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        Controls.startLayout(impl, true, null);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String text = item instanceof StringHolder ? ((StringHolder) item).text : String.valueOf(item);
            boolean selected = current != null && item instanceof StringHolder && java.util.Objects.equals(((StringHolder) item).id, current.id);
            impl.startKeyedGroup(24577, i);
            TextBlocks.Text(text, new UiModifier().then(UiModifier.padding(16, 8, 16, 8)).then(UiModifier.clickable(true, () -> onSelect.invoke(item))).then(view -> view.setSelected(selected)),
                    0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 1, null, impl, 0, 0, 0x800);
            impl.endGroup(false);
        }
        Controls.startLayout(impl, false, null);
        Controls.textButton(impl.context.getString(com.adsf.galsabex.R.string.flows_cancel), true, onDismiss::invoke, impl);
        Controls.textButton(impl.context.getString(com.adsf.galsabex.R.string.import_result_ok), true, onConfirm::invoke, impl);
        impl.endGroup(true);
        impl.endGroup(true);
    }
}
