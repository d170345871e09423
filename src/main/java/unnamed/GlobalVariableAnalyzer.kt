/*
 * Imports pasted text either as a macro or as a flow export, and reports the outcome through the
 * state flow. scheduleRefresh picks the path by keyword and launches it in viewModelScope. The
 * flow path in ScopedTask decodes the export, moves it to a fresh id if needed, creates missing
 * globals, notes undeclared ones and unknown condition types, saves the flow and publishes a
 * MacroImportState.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID

class GlobalVariableAnalyzer(
    val repository: FlowRepository,
    val variableStore: GlobalVariableStore,
) : ViewModel() {
    /**
     * Holds null until an import finishes; clearResult sets it back to null.
     */
    val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()

    fun scheduleRefresh(s: String) {
        // Input containing any known keyword is handled as a macro import
        if (JsonKeywords.keywords.any { s.contains(it, false) }) {
            viewModelScope.launch(block = MacroImportContinuation(s, this, null))
            return
        }
        // Any other text goes to ScopedTask as a .flow export; both launches are cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(block = ScopedTask(this, s, null, 3))
    }

    /** Dismisses the import result. */
    fun clearResult() {
        mutableState.value = null
    }

    /**
     * Returns notes as HeaderPair(kind, "g:name"). Because l tracks stored and created names, a
     * name declared twice is created once; e.g. store {user} and declared [count, count] give one
     * "global_created" for "g:count".
     */
    suspend fun collectGlobals(j: FlowExport): List<HeaderPair> {
        val k = ArrayList<HeaderPair>()
        val j1 = j
        val o = variableStore.getAll()
        val l = o.keys.toMutableSet()
        val m = j1.globals.iterator()
        while (m.hasNext()) {
            val dx = m.next()
            if (!l.contains(dx.name)) {
                val a = dx.name
                // An unknown type name makes valueOf throw, so the global is created as STRING
                // instead.
                val yd = runCatching { ValueType.valueOf(dx.type) }.getOrDefault(ValueType.STRING)
                val c = dx.value
                val zw = GlobalVariable(a, yd, c, c)
                variableStore.save(zw, null)
                l.add(dx.name)
                val s = "g:" + dx.name
                k.add(HeaderPair("global_created", s))
            }
        }

        // Collect every {{g:name}} reference used in action and trigger parameters
        val list = j1.actions.map { it.params.toString() }
        val list1 = j1.triggers.map { it.params.toString() }
        val s = (list + list1).joinToString("\n")
        val set = LinkedHashSet<String>()
        // Group 1 is everything up to the first '}', so "{{g: score }}" yields "score" after trim;
        // "{{g:}}" does not match because the name needs one character.
        for (kx in GLOBAL_REFERENCE_REGEX.findAll(s)) {
            set.add(kx.groupValues[1].trim())
        }

        // SET_VARIABLE actions targeting a "g:" name also refer to a global
        val list2 = j1.actions.filter { it.type == "SET_VARIABLE" }
        for (p in list2) {
            val je = p.params["variable_name"] ?: p.params["name"]
            // Surrounding double quotes are stripped; a missing name gives "", which the prefix
            // check skips.
            val s1 = je?.toString()?.trim('"')?.trim() ?: ""
            if (s1.startsWith("g:")) {
                set.add(s1.removePrefix("g:"))
            }
        }

        // Only names neither stored nor declared are reported, once each and alphabetically; e.g.
        // references {b, x, a} with l {x} give "g:a" then "g:b".
        val iterator = (set - l).sorted().iterator()
        while (iterator.hasNext()) {
            val s1 = "g:" + (iterator.next() as String)
            k.add(HeaderPair("global_undeclared", s1))
        }
        return k
    }

    suspend fun assignUniqueId(j: FlowExport): FlowExport {
        val k = repository.getFlow(j.id)
        if (k == null) {
            return j
        }
        val s = UUID.randomUUID().toString()
        return j.copy(id = s)
    }

    companion object {
        @JvmField
        val GLOBAL_REFERENCE_REGEX = Regex("\\{\\{g:([^}]+)\\}\\}")
    }
}

/** The .flow import of [GlobalVariableAnalyzer.scheduleRefresh] (kind 3). */
class ScopedTask(
    private val analyzer: GlobalVariableAnalyzer,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 3, the .flow import, is the only one the code names.
        val state = analyzer.mutableState
        // Text that is not a flow export fails like a MacroDroid file that cannot be read.
        val parsed = runCatching { flowJson.decodeFromString(FlowExport.serializer(), text) }
        // On a decode failure the message goes into the state and nothing is created or saved.
        val error = parsed.exceptionOrNull()
        if (error != null) {
            state.update { MacroImportState(0, 3, "Parse failed: " + error.message, null) }
            return
        }
        // A flow whose id is taken comes in under a new id; its globals are created first.
        val flow = analyzer.assignUniqueId(parsed.getOrThrow())
        val notes = analyzer.collectGlobals(flow).toMutableList()
        // Condition types matching no WifiState entry name are reported once each; e.g. [A, B, A]
        // with none known gives "A, B".
        val unknown = flow.conditions.map { it.type }.filter { type -> WifiState.entries.none { it.name == type } }.distinct()
        if (unknown.isNotEmpty()) {
            notes.add(HeaderPair("unknown_condition_types", unknown.joinToString(", ")))
        }
        analyzer.repository.saveFlow(flow.toEntity())
        val warnings = notes.map { ImportWarning(it.first as String, listOf(it.second), flow.id, flow.name, null, null) }
        state.update { MacroImportState(1, 4, null, warnings) }
    }

    private companion object {
        val flowJson = Json { ignoreUnknownKeys = true }
    }
}
