// Stands in for androidx.navigation.NavHostController with NavHost: a plain back stack on the composable
// navigator; navigating to a route finds the destination whose pattern it matches, parses its arguments
// and composes that destination's content.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHostHolder {
    public final Context context;
    public final ComposableNavigator navigator = new ComposableNavigator();
    public final BackStackHolder backStack = new BackStackHolder();
    public final BackStackState state = new BackStackState(this);
    /** The top entry; a change composes the host again. */
    public final MutableValueState currentEntry = new MutableValueState(null);
    public NavBuilder graph;

    public NavHostHolder(Context context) {
        this.context = context;
        navigator.onAttach(state);
    }

    /** Builds the graph with the builder (a Function1 on NavBuilder) and opens its start route. */
    public void setGraph(String startRoute, Function1 builder) {
        graph = new NavBuilder(this, startRoute);
        builder.invoke(graph);
        navigate(startRoute);
    }

    public void navigate(String route) {
        for (ComposableDestination destination : graph.destinations) {
            Bundle arguments = destination.matchRoute(route);
            if (arguments != null) {
                navigator.navigate(Collections.singletonList(new StackEntry(destination, route, arguments)), null);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    /**
     * A top-level destination (the bottom navigation): the stack goes back to the start route and
     * the destination goes on it, unless it is the start route itself or already on top.
     */
    public void navigateTopLevel(String route) {
        List<StackEntry> entries = backStack.entries;
        if (entries.isEmpty() || route.equals(getCurrentEntry().route)) {
            return;
        }
        if (entries.size() > 1) {
            navigator.popBackStack(entries.get(1), false);
        }
        if (!route.equals(graph.startRoute)) {
            navigate(route);
        }
    }

    /** Pops the top entry; false when only the start entry is left. */
    public boolean popBackStack() {
        List<StackEntry> entries = backStack.entries;
        if (entries.size() <= 1) {
            return false;
        }
        navigator.popBackStack(entries.get(entries.size() - 1), false);
        return true;
    }

    public StackEntry getCurrentEntry() {
        return (StackEntry) currentEntry.getValue();
    }

    /** The NavHost: composes the top entry's content, in a group of its own, and ends its transition. */
    public void host(ComposerImpl composer) {
        StackEntry entry = getCurrentEntry();
        if (entry == null) {
            return;
        }
        composer.startMovableGroup(-1131462291, entry);
        if (entry.owner == null) {
            entry.owner = new EntryOwner((android.app.Application) composer.context.getApplicationContext(), entry.arguments);
        }
        ViewModelHolderLocal.entryOwner = entry.owner;
        try {
            ((Function4) ((ComposableDestination) entry.destination).content).invoke(null, entry, composer, 0);
        } finally {
            ViewModelHolderLocal.entryOwner = null;
        }
        composer.endGroup(false);
        state.transitionFlow.setValue(Collections.emptySet());
    }
}
