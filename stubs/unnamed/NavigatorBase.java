// Stands in for androidx.navigation.Navigator: a navigator works on the back stack state it is attached to.
package unnamed;

import java.util.List;

public abstract class NavigatorBase {
    private BackStackState state;

    public void onAttach(BackStackState state) {
        this.state = state;
    }

    public final BackStackState currentState() {
        if (state == null) {
            throw new IllegalStateException("The navigator is not attached to a back stack yet");
        }
        return state;
    }

    public abstract RouteDestination createDestination();

    public abstract void navigate(List list, NavigateOptions options);

    public abstract void popBackStack(StackEntry entry, boolean saveState);
}
