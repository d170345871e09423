// Stands in for DataStore's internal State (Data, UnInitialized, ReadException, Final), the values its data flow unwraps.
package unnamed

sealed class DataResult<out T>

class ValueResult<T>(@JvmField val value: T) : DataResult<T>()

object EmptyResult : DataResult<Nothing>()

class ErrorResult(@JvmField val ex: Throwable) : DataResult<Nothing>()

class CancelledResult(@JvmField val ex: Throwable) : DataResult<Nothing>()
