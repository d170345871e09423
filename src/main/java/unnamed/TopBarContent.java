/*
 * Composes one of two contents chosen by kind. Kind 1 hands the focus, name and description states
 * to FlowScreenPartsKt.newFlowFields; any other kind builds a top app bar from localized title and
 * back strings, nesting a title text, a back icon and an icon button that runs onBack.
 */
package unnamed;

import com.adsf.galsabex.R;

/**
 * Kind 0: the About screen's top app bar, its title and a back button that runs onBack. Kind 1: the
 * new flow dialog's name and description fields (FlowScreenParts.kt).
 */
public final class TopBarContent implements Lambda2 {
    public final byte kind;
    public final ScrollBehaviors.Behavior behavior;
    public final Action onBack;

    public final FlowScreenState focus;
    public final MutableValueState name;
    public final MutableValueState description;

    /**
     * The top bar constructor leaves the field states null, which the kind 1 path would pass on.
     */
    public TopBarContent(ScrollBehaviors.Behavior behavior, Action onBack, byte kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.onBack = onBack;
        this.focus = null;
        this.name = null;
        this.description = null;
    }

    /**
     * The fields constructor leaves behavior and onBack null, which any kind other than 1 would
     * use.
     */
    public TopBarContent(FlowScreenState focus, MutableValueState name, MutableValueState description, byte kind) {
        this.kind = kind;
        this.behavior = null;
        this.onBack = null;
        this.focus = focus;
        this.name = name;
        this.description = description;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl impl = (ComposerImpl) composerArg;
        if (kind == 1) {
            return FlowScreenPartsKt.newFlowFields(impl, focus, name, description);
        }
        // Both strings are read once per invoke before the lambdas capture them.
        String title = impl.context.getString(R.string.about_title);
        String back = impl.context.getString(R.string.about_back);
        // Reads the title style from the theme provided through ThemeLocals at this point in the
        // composition.
        TypeStyle style = ((ThemeValues) impl.consume(ThemeLocals.localTheme)).typography.titleStyle;
        Lambda2 titleContent = (composer, changed) -> {
            TextViews.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, style, (ComposerImpl) composer, 0, 0, 0);
            return UnitValue.INSTANCE;
        };
        Lambda2 backIcon = (composer, changed) -> {
            // The back string serves as the icon's content description.
            IconView.icon(null, back, new UiModifier(), 0L, (ComposerImpl) composer, 0, 0);
            return UnitValue.INSTANCE;
        };
        Lambda2 navigation = (composer, changed) -> {
            IconButtons.iconButton(onBack, backIcon, (ComposerImpl) composer);
            return UnitValue.INSTANCE;
        };
        TopAppBars.topAppBar(titleContent, navigation, behavior, impl);
        return UnitValue.INSTANCE;
    }
}
