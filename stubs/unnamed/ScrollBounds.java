// Stands in for androidx.compose.foundation.gestures.DraggableAnchors: the position of each anchor value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScrollBounds {
    public final Map<Object, Float> anchors = new LinkedHashMap<>();

    /** NaN for a value that has no anchor. */
    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position == null ? Float.NaN : position;
    }

    @Override
    public String toString() {
        return "DraggableAnchors" + anchors;
    }
}
