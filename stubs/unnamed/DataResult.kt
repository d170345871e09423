// Stands in for DataStore's internal State (Data, UnInitialized, ReadException, Final), the values its data flow unwraps; UnInitialized is
// EmptyResult (NetworkConstraintNames.kt), which also stands for WorkManager's ConstraintsMet.
package unnamed

sealed interface DataResult<out T>

class ValueResult<T>(@JvmField val value: T) : DataResult<T>

class ErrorResult(@JvmField val ex: Throwable) : DataResult<Nothing>

class CancelledResult(@JvmField val ex: Throwable) : DataResult<Nothing>
