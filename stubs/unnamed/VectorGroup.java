// Stands in for androidx.compose.ui.graphics.vector.VectorGroup, its transform and children as fields.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VectorNode {
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public final List<VectorNode> children = new ArrayList<>();
}
