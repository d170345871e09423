package unnamed

import com.galsabex.data.local.entity.GlobalVariableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A global variable: flows read it as `{{g:name}}`; [value] is its current value. */
data class GlobalVariable(
    @JvmField val name: String,
    @JvmField val type: ValueType,
    @JvmField val defaultValue: String,
    @JvmField val value: String,
)

/** The global variables, by name, in the `global_variables` table. */
class GlobalVariableStore(private val dao: GlobalVariableDao) {
    /** Unknown stored type names read as STRING. */
    suspend fun getAll(): Map<String, GlobalVariable> = dao.all().associate { it.name to of(it) }

    fun observe(): Flow<List<GlobalVariable>> = dao.observeAll().map { list -> list.map(::of) }

    suspend fun delete(name: String) = dao.delete(name)

    private fun of(it: GlobalVariableEntity) =
        GlobalVariable(it.name, runCatching { ValueType.valueOf(it.type) }.getOrDefault(ValueType.STRING), it.defaultValue, it.currentValue)

    /** Saves [variable]; when it was renamed from [previousName], the old row goes. */
    suspend fun save(variable: GlobalVariable, previousName: String?) {
        if (previousName != null && previousName != variable.name) {
            dao.delete(previousName)
        }
        dao.insert(GlobalVariableEntity(variable.name, variable.type.name, variable.defaultValue, variable.value))
    }
}
