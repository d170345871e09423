// Stands in for the type of androidx.compose.runtime.Composer.Empty under the name AppUtils uses.
package unnamed;

public interface ComposerKeyHolder {
}
