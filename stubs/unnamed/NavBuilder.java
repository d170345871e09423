// Stands in for androidx.navigation.NavGraphBuilder: the destinations of a graph, in the order they are added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavBuilder {
    public final NavHostHolder host;
    public final String startRoute;
    public final List<ComposableDestination> destinations = new ArrayList<>();

    public NavBuilder(NavHostHolder host, String startRoute) {
        this.host = host;
        this.startRoute = startRoute;
    }
}
