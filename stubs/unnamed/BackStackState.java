// Stands in for androidx.navigation.NavigatorState as the nav controller keeps it: pushes and pops its
// navigator's entries, moves their lifecycles, and shows the top entry.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackStackState {
    public final NavHostHolder navState;
    /** This state under the name the navigator reads its entries from. */
    public final BackStackState stack = this;
    public final StateFlowBox entries = new StateFlowBox(Collections.emptyList());
    public final StateFlowBox transitionFlow = new StateFlowBox(Collections.emptySet());

    public BackStackState(NavHostHolder navState) {
        this.navState = navState;
    }

    public void push(StackEntry entry) {
        List<StackEntry> list = new ArrayList<>((List<StackEntry>) entries.getValue());
        if (!list.isEmpty()) {
            list.get(list.size() - 1).setState(LifecycleState.CREATED);
        }
        list.add(entry);
        navState.backStack.entries.add(entry);
        entries.setValue(list);
        entry.setState(LifecycleState.RESUMED);
        navState.currentEntry.setValue(entry);
    }

    /** Pops the entry and every entry above it. */
    public void pop(StackEntry entry, boolean saveState) {
        List<StackEntry> list = new ArrayList<>((List<StackEntry>) entries.getValue());
        int index = list.indexOf(entry);
        if (index < 0) {
            return;
        }
        while (list.size() > index) {
            StackEntry popped = list.remove(list.size() - 1);
            navState.backStack.entries.remove(popped);
            popped.setState(LifecycleState.DESTROYED);
        }
        entries.setValue(list);
        StackEntry top = list.isEmpty() ? null : list.get(list.size() - 1);
        if (top != null) {
            top.setState(LifecycleState.RESUMED);
        }
        navState.currentEntry.setValue(top);
    }

    /** Ends the entry's transition: it leaves the set of entries in transition. */
    public void markComplete(StackEntry entry) {
        java.util.Set<StackEntry> set = new java.util.LinkedHashSet<>((java.util.Set<StackEntry>) transitionFlow.getValue());
        set.remove(entry);
        transitionFlow.setValue(set);
    }
}
