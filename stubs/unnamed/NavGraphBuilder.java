// Stands in for androidx.navigation.compose.NavGraphBuilderKt.composable(route, arguments, ..., content):
// adds a composable destination; transitions are kept but not played (the plain host jumps).
package unnamed;

import java.util.List;

public final class NavGraphBuilder {
    public static void composable(NavBuilder builder, String route, List arguments, Object enterTransition, Object exitTransition, Object content, int defaults) {
        ComposableDestination destination = (ComposableDestination) builder.host.navigator.createDestination();
        destination.route = route;
        if (arguments != null) {
            destination.arguments.addAll(arguments);
        }
        destination.enterTransition = enterTransition;
        destination.exitTransition = exitTransition;
        destination.content = content;
        builder.destinations.add(destination);
    }
}
