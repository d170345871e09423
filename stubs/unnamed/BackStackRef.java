// Stands in for the navigation back stack an action bar (CommonViews.actionBar) reads: whether there is an entry to go back to.
package unnamed;

public final class BackStackRef {
    public final NavHostHolder navController;

    public BackStackRef(NavHostHolder navController) {
        this.navController = navController;
    }

    public boolean canGoBack() {
        return navController.backStack.entries.size() > 1;
    }
}
