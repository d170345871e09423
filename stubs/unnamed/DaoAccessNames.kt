// Stands in for Room's DBUtil.performSuspending as lowered code calls it (the continuation first), a generated DAO's database owner and the accessor InvokeContinuation runs an operation through, under its names; the statement block is DaoOperation.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias StatementLambda = DaoOperation

object DatabaseCalls {
    /** performSuspending(database, readOnly, inTransaction, block) run under continuation. */
    @JvmStatic
    fun perform(continuation: Continuation<Any?>, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        (suspend { performSuspending(database, readOnly, inTransaction, block) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The database a generated DAO runs on. */
class DatabaseOwner(val database: RoomDatabase)

/** A generated DAO implementation, built for its owner. */
open class DaoImplementation(val owner: DatabaseOwner)

/** What an operation runs through: its DAO, or the accessor itself by the operation's name (the call suspends through continuation). */
interface DaoAccessor {
    val dao: Any

    fun perform(name: String, continuation: Continuation<Any?>): Any?
}
