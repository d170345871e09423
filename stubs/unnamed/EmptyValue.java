// Stands in for the type of androidx.compose.runtime.Composer.Empty as the lowered composables name it.
package unnamed;

public interface EmptyValue {
}
