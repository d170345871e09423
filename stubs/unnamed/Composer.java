// Stands in for androidx.compose.runtime.Composer under the name the Kotlin composables use.
package unnamed;

public interface Composer {
}
