// Stands in for androidx.compose.ui.platform.InspectableValue as ModifierBase implements it (no member is called).
package unnamed;

public interface ModifierTrait {
}
