// Stands in for androidx.compose.ui.graphics.vector.VectorPath: real PathNodes and a PathFillType value (0 non-zero, 1 even-odd).
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class VectorPath extends VectorNode {
    public final List<PathNode> pathData;
    public final int fillType;

    public VectorPath(List<PathNode> pathData, int fillType) {
        this.pathData = pathData;
        this.fillType = fillType;
    }
}
