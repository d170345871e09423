/*
 * Draws the About screen content inside the scaffold. It reads the theme from the composition,
 * then opens a column layout node that fills the available size and centers its children
 * horizontally. Into that column it emits the icon painter, a spacer and two texts. Of the fields,
 * only painter, context and versionName are read.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

/**
 * The About screen's scaffold content (kind 4, the only kind built): the app icon, the app's name
 * and its version name, centered in a column. The padding the scaffold hands in is not needed here.
 */
public final class AboutContent implements Lambda3 {
    public final byte kind;
    public final BitmapPainter painter;
    public final Context context;
    public final String versionName;
    public final boolean flag;

    public AboutContent(byte kind, BitmapPainter painter, Context context, String versionName, boolean flag) {
        this.kind = kind;
        this.painter = painter;
        this.context = context;
        this.versionName = versionName;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerImpl impl = (ComposerImpl) composerArg;
        ThemeValues theme = (ThemeValues) impl.consume(ThemeLocals.localTheme);
        String appName = context.getString(R.string.app_name);
        UiModifier root = ModifierRoot.instance;
        // Compose creates the node the first time and, when recomposing, reuses the existing node
        // instead.
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(NodeConstructors.layoutNode);
        } else {
            impl.useNode();
        }
        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, ColumnPolicies.measurePolicy(Arrangements.top, Alignments.centerHorizontally, impl, 48));
        NodeUpdater.set(impl, NodeSetters.setModifier, SizeModifiers.fillSize);
        // The app name serves as the 96 dp image's content description and as the title below it.
        Images.image(painter, appName, SizeModifiers.size(root, 96.0F), impl);
        Spacers.spacer(impl, SizeModifiers.height(root, 16.0F));
        TextViews.text(appName, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, theme.typography.titleStyle, impl, 0, 0, 0x800);
        TextViews.text(versionName, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, theme.typography.bodyStyle, impl, 0, 0, 0x800);
        // Closes the reusable node group opened above.
        impl.end(true);
        return UnitValue.INSTANCE;
    }
}
