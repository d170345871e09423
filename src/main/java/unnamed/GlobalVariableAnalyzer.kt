package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.UUID

class GlobalVariableAnalyzer(
    val dataSource: MacroRepository,
    val variableStore: GlobalVariableStore,
) : ViewModel() {
    val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()

    fun scheduleRefresh(s: String) {
        // Input containing any known keyword is handled as a macro import
        if (JsonKeywords.keywords.any { s.contains(it, false) }) {
            viewModelScope.launch(block = MacroImportContinuation(s, this, null))
            return
        }
        viewModelScope.launch(block = ScopedTask(this, s, null, 3))
    }

    suspend fun collectGlobals(j: Macro): List<HeaderPair> {
        val k = ArrayList<HeaderPair>()
        val j1 = j
        val o = variableStore.getAll()
        // Mutable copy, so globals created below count as declared and a name repeated in globals
        // is saved once.
        val l = o.keys.toMutableSet()
        val m = j1.globals.iterator()
        while (m.hasNext()) {
            val dx = m.next()
            if (!l.contains(dx.name)) {
                val a = dx.name
                // An unknown type name falls back to STRING instead of failing.
                val yd = runCatching { VariableType.valueOf(dx.type) }.getOrDefault(VariableType.STRING)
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
        // Group 1 is the text between "{{g:" and "}}", so "{{g:count}}" yields "count";
        // surrounding whitespace is trimmed.
        for (kx in GLOBAL_REFERENCE_REGEX.findAll(s)) {
            set.add(kx.groupValues[1].trim())
        }

        // SET_VARIABLE actions targeting a "g:" name also refer to a global
        val list2 = j1.actions.filter { it.type == "SET_VARIABLE" }
        for (p in list2) {
            val je = p.params["variable_name"] ?: p.params["name"]
            // Surrounding double quotes are stripped, so a value printed as "\"g:x\"" becomes
            // "g:x".
            val s1 = je?.toString()?.trim('"')?.trim() ?: ""
            if (s1.startsWith("g:")) {
                set.add(s1.removePrefix("g:"))
            }
        }

        // Referenced names that are neither stored nor created above are reported as undeclared.
        val iterator = bd0.u0(set - l).iterator()
        while (iterator.hasNext()) {
            val s1 = "g:" + (iterator.next() as String)
            k.add(HeaderPair("global_undeclared", s1))
        }
        return k
    }

    suspend fun assignUniqueId(j: Macro): Macro {
        val k = (dataSource as MacroRepositoryImpl).findById(j.id)
        // With no existing macro under this id, the macro is kept as is; otherwise it is copied
        // under a fresh random UUID.
        if (k == null) {
            return j
        }
        val s = UUID.randomUUID().toString()
        return Macro.copyWith(j, s, null, 131069)
    }

    companion object {
        @JvmField
        val GLOBAL_REFERENCE_REGEX = Regex("\\{\\{g:([^}]+)\\}\\}")
    }
}
