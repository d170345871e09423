package unnamed

import androidx.room.RoomDatabase

/** Builds one DAO of GalsaBexDatabase_Impl, picked by [tag]; the database's getters cast its value. */
class DaoFactory(private val db: RoomDatabase, private val tag: Byte) : () -> Any {
    override fun invoke(): Any = when (tag.toInt()) {
        0 -> FlowDao(db)
        1 -> ExecutionLogDao(db)
        2 -> ExecutionStepDao(db)
        3 -> GlobalVariableDao(db)
        else -> AiConversationDao(db)
    }
}
