// Stands in for androidx.navigation.NavOptions: options of one navigate call (none are used by the plain back stack).
package unnamed;

public final class NavigateOptions {
}
