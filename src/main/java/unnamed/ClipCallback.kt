package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The run detail's copy (kind 17): puts a text on the clipboard and shows [copied] in the screen's snackbar. */
class ClipCallback(
    private val context: Context,
    private val scope: CoroutineScope,
    private val holder: ClipHolder,
    private val copied: String,
    private val kind: Byte,
) : rq1, Lambda1, (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("GalsaBex", value as String))
        scope.launch { holder.showSnackbar(copied) }
        return Unit
    }
}
