// Stands in for androidx.compose.ui.graphics.vector.VectorNode: a group or a path of an icon.
package unnamed;

public abstract class VectorNode {
}
