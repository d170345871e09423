// Stands in for androidx.navigation.NavDestination as a navigator creates it (the navigator that shows it).
package unnamed;

public class RouteDestination extends NavDestination {
    public final NavigatorBase navigator;

    public RouteDestination(NavigatorBase navigator) {
        this.navigator = navigator;
    }
}
