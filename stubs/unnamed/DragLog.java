// Stands in for androidx.compose.ui.internal.InlineClassHelperKt.checkPrecondition's report: logs a broken drag-and-drop precondition.
package unnamed;

import android.util.Log;

public final class DragLog {
    public static void report(String message) {
        Log.w("DragAndDrop", message);
    }
}
