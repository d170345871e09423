/*
 * Fills a lazy list from three state holders, read when the list builder runs: the shortcut rows
 * first, then the activity rows, then an optional count line. Both row kinds are drawn by
 * ScreenContentLambda, which gets the read list, the matching callback and the shared StateList
 * entry. The hidden-count state must hold a Number, since its value is cast to one.
 */
package unnamed;

import com.adsf.galsabex.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ItemsList's list content (kind 4): one row per shortcut (a tap hands its ShortcutItem to the first
 * callback), one per CREATE_SHORTCUT activity (its ShortcutCandidate to the second), then the hidden count.
 */
public final class ItemsListContent implements Function1 {
    private final MutableState itemsState;
    private final Function1 firstCallback;
    private final StateList entry;
    private final MutableState otherItemsState;
    private final Function1 secondCallback;
    private final MutableState hiddenCountState;
    public final byte kind;

    public ItemsListContent(MutableState itemsState, Function1 firstCallback, StateList entry, MutableState otherItemsState, Function1 secondCallback, MutableState hiddenCountState, byte kind) {
        this.itemsState = itemsState;
        this.firstCallback = firstCallback;
        this.entry = entry;
        this.otherItemsState = otherItemsState;
        this.secondCallback = secondCallback;
        this.hiddenCountState = hiddenCountState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        qx1.Scope list = (qx1.Scope) scope;
        // The rows are ScreenContentLambda's: kind 0 the shortcuts, kind 1 the activities.
        List items = (List) itemsState.getValue();
        // Rows are keyed by shortcut id here and by the activity's component name below; both pass
        // a null content type.
        list.items(items.size(), index -> ((ShortcutItem) items.get((Integer) index)).id, null,
                new ScreenContentLambda(items, firstCallback::invoke, entry, (byte) 0));
        List candidates = (List) otherItemsState.getValue();
        list.items(candidates.size(), index -> ((ShortcutCandidate) candidates.get((Integer) index)).intent.getComponent(), null,
                new ScreenContentLambda(candidates, secondCallback::invoke, entry, (byte) 1));
        // A count of 0 or less adds no line; a count of 3 adds one item keyed "hidden" showing the
        // plural text for 3.
        int hidden = ((Number) hiddenCountState.getValue()).intValue();
        if (hidden > 0) {
            list.item("hidden", null, (itemScope, composer, changed) -> {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The count serves both as the plural's quantity and as its one format argument.
                TextKt.b(ResourceStrings.A(R.plurals.sp_hidden_count, hidden, new Object[]{hidden}, composerImpl), null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
