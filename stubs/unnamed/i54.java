// Stands in for androidx.compose.runtime.saveable.SaverScope (no member is called here).
package unnamed;

public interface i54 {
}
