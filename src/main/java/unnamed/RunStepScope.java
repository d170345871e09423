/*
 * Composes ItemsList again from stored arguments: the list, the back action, both callbacks and
 * the caller's changed flags, all kept in fields when the block is made. Each invoke hands them
 * unchanged to AppUtils.ItemsList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** ItemsList's restart block (kinds 0-2 are its three exits): composes ItemsList again with the same arguments. */
public final class RunStepScope implements Lambda2 {
    private final StateList entry;
    private final Action onBack;
    private final Function1 firstCallback;
    private final Function1 secondCallback;
    private final int changed;
    public final byte kind;

    public RunStepScope(StateList entry, Action onBack, Function1 firstCallback, Function1 secondCallback, int changed, byte kind) {
        this.entry = entry;
        this.onBack = onBack;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 6 goes in as 7;
        // the changed argument of invoke is not read.
        AppUtils.ItemsList(entry, onBack, firstCallback, secondCallback, (Composer) composer, CoroutineUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
