package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * One step of the auto-migration chain 1→5 ([kind] 10–13). The older schemas are not kept, so
 * each step adds whatever version 5 table is still missing; the tables themselves never changed
 * shape in place.
 */
class DatabaseMigration(from: Int, to: Int, @JvmField val kind: Byte) : Migration(from, to) {
    override fun migrate(connection: SQLiteConnection) {
        SchemaOpenDelegate.TABLES.forEach { connection.execSQL(it) }
    }
}
