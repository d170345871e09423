/*
 * Composable item body for an indexed list. For each index it reads the list entry and marks it
 * selected when its key equals selectedKey. It remembers a click action built from onSelect, the
 * item, onClose and style, and renders a ListItemLayout with three slots from remembered lambdas.
 * Work is skipped when the composer reports that nothing relevant changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedItemContent implements FlowDetailsEditor {

    public final ItemCollection items;
    public final String selectedKey;
    public final Function1 onSelect;
    public final Action onClose;
    public final FlowRepositoryHolder style;

    public SelectedItemContent(ItemCollection items, String selectedKey, Function1 onSelect, Action onClose, FlowRepositoryHolder style) {
        this.items = items;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0x30 carry no information about index, they are filled in: 32 if the index
        // changed since the last composition, 16 if it did not.
        if ((changed & 0x30) == 0) {
            changed |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }

        // 0x91 keeps bits 0x80, 0x10 and 0x01; a result of 144 means both upper bits are set and
        // bit 1 is clear, e.g. changed = 0x90 allows skipping.
        boolean shouldRender = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipFlag, shouldRender)) {
            ListItem item = (ListItem) this.items.entries.get(index);
            ItemColors colors = LayoutKeys.itemColors(BorderStroke.DEFAULT, impl);
            String key = item.getKey();
            String selectedKey = this.selectedKey;
            boolean selected = selectedKey.equals(key);
            RoleHolder role = new RoleHolder(3);
            Function1 onSelect = this.onSelect;
            // The non-short-circuit | makes every changed check run, since each one reads its own
            // composer slot in order.
            boolean anyChanged = impl.changedInstance(onSelect) | impl.changed(item);
            Action onClose = this.onClose;
            anyChanged = anyChanged | impl.changedInstance(onClose);
            FlowRepositoryHolder style = this.style;
            anyChanged = impl.changed(style) | anyChanged;
            Object onClick = impl.rememberedValue();
            // The click lambda is rebuilt only when an input changed or nothing was remembered
            // yet; otherwise the stored instance is reused.
            if (anyChanged || onClick == Composer.Empty) {
                SelectItemLambda selectLambda = new SelectItemLambda(onSelect, item, onClose, style, (byte) 1);
                impl.updateRememberedValue(selectLambda);
                onClick = selectLambda;
            }

            Modifier modifier = ComposeIcons.createSurface(selected, role, (Action) onClick);
            // The three slots are remembered under fixed group keys, and the third also receives
            // selectedKey to compare against the item.
            ListItemLayout.render(ComposeIcons.rememberUpdated(1327857073, new ItemSlotLambda(item, (byte) 0), impl), modifier,
                    ComposeIcons.rememberUpdated(317369076, new ItemSlotLambda(item, (byte) 1), impl),
                    ComposeIcons.rememberUpdated(1412195509, new KeyedItemLambda(selectedKey, item, (byte) 9), impl), null, colors,
                    impl, 27654, 420);
        } else {
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
