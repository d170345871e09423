// Stands in for Modifier.draggable(state): a horizontal touch drag hands each move's distance to the callback.
package unnamed;

import android.view.MotionEvent;

public final class DragModifier extends Modifier {
    public DragModifier(DragActionSpec dragAction) {
        super(view -> {
            float[] last = new float[1];
            view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    last[0] = event.getX();
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    dragAction.onDrag(event.getX() - last[0]);
                    last[0] = event.getX();
                }
                return true;
            });
        });
    }
}
