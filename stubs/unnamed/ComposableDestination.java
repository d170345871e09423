// Stands in for androidx.navigation.compose.ComposeNavigator.Destination: a destination with its composable content.
package unnamed;

public final class ComposableDestination extends RouteDestination {
    /** The content, called with (scope, entry, composer, changed). */
    public Object content;
    public Object enterTransition;
    public Object exitTransition;

    public ComposableDestination(ComposableNavigator navigator, Object content) {
        super(navigator);
        this.content = content;
    }
}
