// Stands in for the remember(owner) { defaultFactory(owner) } step of androidx.lifecycle's viewModel().
package unnamed;

public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelFactory remember(ViewModelFactory factory, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        // Keeps a remembered factory of the same class even when the owner changes.
        if (!(kept instanceof ViewModelFactory) || kept.getClass() != factory.getClass()) {
            composer.updateRememberedValue(factory);
            kept = factory;
        }
        return (ViewModelFactory) kept;
    }
}
