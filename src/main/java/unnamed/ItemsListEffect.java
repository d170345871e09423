package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * ItemsList's loading effect: the app's launcher shortcuts whose target other apps can open, how
 * many were hidden because theirs is not exported, and its CREATE_SHORTCUT activities; then loading ends.
 */
public final class ItemsListEffect implements SuspendFunction2 {
    private final Context context;
    private final StateList entry;
    private final MutableState itemsState;
    private final MutableState hiddenCountState;
    private final MutableState otherItemsState;
    private final MutableState loadingState;

    public ItemsListEffect(Context context, StateList entry, MutableState itemsState, MutableState hiddenCountState, MutableState otherItemsState, MutableState loadingState, Continuation continuation) {
        this.context = context;
        this.entry = entry;
        this.itemsState = itemsState;
        this.hiddenCountState = hiddenCountState;
        this.otherItemsState = otherItemsState;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        LaunchInfo info = AppUtils.loadLauncherShortcuts(context, entry.a);
        itemsState.setValue(info.shortcuts);
        hiddenCountState.setValue(info.count);
        otherItemsState.setValue(AppUtils.queryShortcutActivities(context, entry.a));
        loadingState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
