/*
 * Supplies Room's create, drop and open steps for the version 5 schema. createAllTables runs every
 * statement in TABLES in list order, then records IDENTITY_HASH in room_master_table.
 * dropAllTables removes the six data tables. onOpen enables foreign keys and initialises the
 * invalidation tracker on each open. The pre-create and migrate hooks do nothing, and schema
 * validation always reports success.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

/** Creates, opens and checks the version 5 schema of galsabex.db (the tables the DAOs query). */
public final class SchemaOpenDelegate extends OpenDelegate {
    /**
     * Passed as both hashes in the constructor and also written into room_master_table, so the
     * stored hash and the delegate's hash are the same string.
     */
    public static final String IDENTITY_HASH = "galsabex-schema-5";

    /**
     * IF NOT EXISTS lets each statement run against a database that already has the table or index
     * without failing. execution_steps has two indexes: one on log_id alone and one on (log_id,
     * seq).
     */
    public static final List<String> TABLES = List.of(
            "CREATE TABLE IF NOT EXISTS `flows` (`id` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, `name` TEXT NOT NULL, "
                    + "`description` TEXT NOT NULL, `author` TEXT, `icon` TEXT, `icon_color` TEXT, `tags` TEXT NOT NULL, "
                    + "`enabled` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `triggers` TEXT NOT NULL, "
                    + "`trigger_logic` TEXT NOT NULL, `conditions` TEXT NOT NULL, `actions` TEXT NOT NULL, `variables` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `execution_logs` (`id` TEXT NOT NULL, `flow_id` TEXT NOT NULL, `triggered_at` INTEGER NOT NULL, "
                    + "`status` TEXT NOT NULL, `error_message` TEXT, `execution_duration_ms` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `execution_steps` (`log_id` TEXT NOT NULL, `seq` INTEGER NOT NULL, `action_id` TEXT NOT NULL, "
                    + "`action_type` TEXT NOT NULL, `depth` INTEGER NOT NULL, `iteration` INTEGER NOT NULL, `status` TEXT NOT NULL, "
                    + "`error_message` TEXT, `note` TEXT, `resolved_config` TEXT, `duration_ms` INTEGER NOT NULL, PRIMARY KEY(`log_id`, `seq`), "
                    + "FOREIGN KEY(`log_id`) REFERENCES `execution_logs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_execution_steps_log_id` ON `execution_steps` (`log_id`)",
            "CREATE INDEX IF NOT EXISTS `index_execution_steps_log_id_seq` ON `execution_steps` (`log_id`, `seq`)",
            "CREATE TABLE IF NOT EXISTS `variables` (`flow_id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, "
                    + "`value` TEXT NOT NULL, PRIMARY KEY(`flow_id`, `name`))",
            "CREATE TABLE IF NOT EXISTS `global_variables` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `default_value` TEXT NOT NULL, "
                    + "`current_value` TEXT NOT NULL, PRIMARY KEY(`name`))",
            "CREATE TABLE IF NOT EXISTS `ai_conversations` (`flow_id` TEXT NOT NULL, `messages_json` TEXT NOT NULL, "
                    + "`history_json` TEXT NOT NULL, `saved_flow_id` TEXT, `tokens_used` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`flow_id`))");

    private final RoomDatabase database;

    public SchemaOpenDelegate(RoomDatabase database) {
        // 5 is the schema version; the same hash fills both hash arguments.
        super(5, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String sql : TABLES) {
            SQLite.execSQL(connection, sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is fixed, so INSERT OR REPLACE keeps a single row however often this runs. The
        // hash is a constant without quotes, so concatenating it into the SQL cannot break the
        // literal.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // execution_steps is dropped before execution_logs, the table its foreign key references.
        // room_master_table is not in this list, so it is left in place.
        for (String table : List.of("ai_conversations", "global_variables", "variables", "execution_steps", "execution_logs", "flows")) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    // execution_steps rows go with their log (ON DELETE CASCADE), which needs foreign keys on; the
    // invalidation tracker sets up its change log on each open, as Room's generated code does.
    @Override
    public void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // The mangled name is how Java reaches the tracker's Kotlin-internal initialiser.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Returns valid without reading the connection, so a database whose tables differ from
        // TABLES still opens.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
