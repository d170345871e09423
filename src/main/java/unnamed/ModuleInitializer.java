/*
 * Loading this class calls ExtensionRegistryHolder.getInstance() once, from its static
 * initializer.
 */
package unnamed;

public final class ModuleInitializer implements Initializer {
    static {
        ExtensionRegistryHolder.getInstance();
    }
}
