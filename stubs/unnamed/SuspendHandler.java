// Stands in for a draggable's channel of axis deltas (trySend of each delta).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SuspendHandler {
    public final List<Float> sent = new ArrayList<>();

    public void send(float delta, Object continuation) {
        sent.add(delta);
    }
}
