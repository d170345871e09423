// Stands in for androidx.compose.runtime.Composer under the name the flow screens use.
package unnamed;

public interface UiComposer {
}
