package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes [triggers] (the JSON trigger list) into the flow row [flowId] (ActionHandler kind 4). */
class UpdateTriggersQuery(private val triggers: String, private val flowId: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE flows SET triggers = ? WHERE id = ?").use { s ->
            s.bindText(1, triggers)
            s.bindText(2, flowId)
            s.step()
        }
    }
}
