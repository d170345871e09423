package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A global variable just deleted from the list, kept so the snackbar's undo can put it back (SuspendDispatch 13). */
class DeletedItem(@JvmField val variable: GlobalVariable) {
    val name: String
        get() = variable.name
}

/** The global variables list: deleting one keeps it for undo, and undo saves it again. */
class ItemsViewModel(private val store: GlobalVariableStore) : ViewModel() {
    /** The variables by name; null until the first read. */
    @JvmField
    val variables: StateFlow<List<GlobalVariable>?> = store.observe().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    suspend fun save(variable: GlobalVariable, previousName: String?) = store.save(variable, previousName)

    suspend fun delete(variable: GlobalVariable): DeletedItem {
        store.delete(variable.name)
        return DeletedItem(variable)
    }

    suspend fun restore(item: DeletedItem) {
        store.save(item.variable, null)
    }
}

/**
 * Suspend blocks folded into one class, [kind] picks the body: 3 puts a deleted global variable
 * back ([first] the list's view model, [second] the item).
 */
class TaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(): Any? = when (kind.toInt()) {
        3 -> (first as ItemsViewModel).restore(second as DeletedItem)
        else -> throw IllegalStateException("TaskLambda kind $kind")
    }
}

/** A text document the user picked: its display name and its content. */
class LoadedDocument(@JvmField val name: String?, @JvmField val text: String)

/** Suspend blocks run on the IO dispatcher; kind 9 loads the document at [uri] (null when it can't be read). */
class UriLambda(
    @JvmField val context: Context?,
    @JvmField val uri: Uri,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = load()

    private fun load(): LoadedDocument? = runCatching {
        val resolver = context!!.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        val text = resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return@runCatching null
        LoadedDocument(name, text)
    }.getOrNull()
}

/** Handles a broadcast's action and payload after onReceive has returned (goAsync; SuspendDispatch 22 finishes it). */
interface MessageHandler {
    fun handle(action: String?, payload: String?, continuation: Continuation<Any?>): Any?
}
