// Stands in for a dialog field's keys in the field map (ValueKey: one value; PositionKeys: x and y).
package unnamed;

public abstract class KeyHolder {
}
