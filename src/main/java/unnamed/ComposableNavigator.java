package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposableNavigator extends NavigatorBase {
    public final MutableStateHolder transitionInProgress = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public final void navigate(List list, NavigateOptions e) {
        // An entry still in the transition set and also on the back stack is left as is. Every
        // other entry has the current top entry and itself added to the transition set and is
        // pushed.
        outer:
        for (StackEntry backStackEntry : (List<StackEntry>) list) {
            BackStackState currentState = currentState();
            StateFlowBox entriesFlow = currentState.stack.entries;
            StateFlowBox transitionFlow = currentState.transitionFlow;
            Iterable transitions = (Iterable) transitionFlow.getValue();
            check:
            {
                // An empty transition set goes straight to completion.
                if (!(transitions instanceof Collection) || !((Collection) transitions).isEmpty()) {
                    Iterator it = transitions.iterator();
                    do {
                        if (!it.hasNext()) {
                            break check;
                        }
                    } while ((StackEntry) it.next() != backStackEntry);
                    Iterable iterable = (Iterable) entriesFlow.getValue();
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (StackEntry entry : (Iterable<StackEntry>) iterable) {
                            // entry is both in transition and on the back stack: leave it alone
                            if (entry == backStackEntry) {
                                continue outer;
                            }
                        }
                    }
                }
            }
            StackEntry lastEntry = (StackEntry) CollectionUtils.lastOrNull((List) entriesFlow.getValue());
            if (lastEntry != null) {
                transitionFlow.compareAndSet(null, CursorUtil.plus((Set) transitionFlow.getValue(), lastEntry));
            }
            transitionFlow.compareAndSet(null, CursorUtil.plus((Set) transitionFlow.getValue(), backStackEntry));
            currentState.push(backStackEntry);
        }
        // Clears the flag that popBackStack set, once all entries are processed.
        this.transitionInProgress.setValue(Boolean.FALSE);
    }

    @Override
    public final RouteDestination createDestination() {
        return new ComposableDestination(this, DefaultContent.CONTENT);
    }

    @Override
    public final void popBackStack(StackEntry backStackEntry, boolean z) {
        currentState().pop(backStackEntry, z);
        // Stays true until navigate runs again.
        this.transitionInProgress.setValue(Boolean.TRUE);
    }

    public final void popEntry(StackEntry backStackEntry) {
        // The entry joins the transition set first. It is moved to STARTED only if it is still in
        // the back stack; otherwise fail is called.
        BackStackState currentState = currentState();
        StateFlowBox transitionFlow = currentState.transitionFlow;
        transitionFlow.compareAndSet(null, CursorUtil.plus((Set) transitionFlow.getValue(), backStackEntry));
        BackStackHolder backStackHolder = currentState.navState.backStack;
        backStackHolder.getClass();
        if (backStackHolder.entries.contains(backStackEntry)) {
            backStackEntry.setState(LifecycleState.STARTED);
            return;
        }
        CoroutineErrors.fail("Cannot transition entry that is not in the back stack");
    }
}
