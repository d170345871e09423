// Stands in for a composable slot that takes a callback (callback, composer, changed).
package unnamed;

public interface SlotContent {
    Object render(Action callback, ComposerImpl composer, int changed);
}
