// Stands in for androidx.compose.animation.EnterTransition/ExitTransition as the nav host is given them; the plain host plays none.
package unnamed;

public final class TransitionFactory {
    public final String name;

    public TransitionFactory(String name) {
        this.name = name;
    }
}
