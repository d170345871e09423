// Stands in for androidx.navigation.NavBackStackEntry's public side (what its NavBackStackEntryImpl reads).
package unnamed;

import android.os.Bundle;

public class NavEntryParams {
    public final NavDestination destination;
    public final Bundle arguments;
    public LifecycleState lifecycleState = LifecycleState.INITIALIZED;
    /** The view model store provider of the graph; none in the plain back stack. */
    public final NavViewModel viewModel = null;
    /** The entry's route as navigated to, with its argument values. */
    public final String route;
    public final Bundle defaultArguments;

    public NavEntryParams(NavDestination destination, String route, Bundle arguments) {
        this.destination = destination;
        this.route = route;
        this.arguments = arguments;
        this.defaultArguments = null;
    }
}
