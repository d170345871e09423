// Stands in for a drag callback (DraggableState's onDelta): the drag distance in pixels along its axis.
package unnamed;

public interface DragActionSpec {
    void onDrag(float delta);
}
