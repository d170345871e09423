/*
 * Holds every argument of one renderItem call so that Compose can repeat it. invoke ORs 1 into the
 * stored flags, passes them through updateChangedFlags, and calls renderItem with the composer it
 * is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Re-invokes the item composable with the captured arguments when its scope restarts. */
public final class ComposableCallWrapper extends Lambda implements Function2 {
    public final ListItemState state;
    public final Object key;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final ComposableContentLambda content;
    public final int changed;

    public ComposableCallWrapper(ListItemState state, Object key, UiModifier modifier, boolean enabled,
            boolean selected, ComposableContentLambda content, int changed) {
        super(2);
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = ComposeFunctions.updateChangedFlags(changed | 1);
        ComposeFunctions.renderItem(state, key, modifier, enabled, selected, content, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
