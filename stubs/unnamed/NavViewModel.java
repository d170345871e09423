// Stands in for androidx.navigation.NavViewModelStoreProvider: the graph's view model stores (the plain back stack has none).
package unnamed;

public interface NavViewModel {
}
