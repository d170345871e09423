package unnamed

/** The global variables as a run sees them: read before it starts, written by SET_VARIABLE g:name. */
class ExecutionLogRepository(private val dao: GlobalVariableDao) {
    /** Every global's current value by name. */
    suspend fun prepareParams(): Map<String, String> = dao.currentValues()

    suspend fun updateValue(name: String, value: String) {
        dao.setCurrentValue(name, value)
    }
}
