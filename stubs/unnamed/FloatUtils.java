// Stands in for androidx.sqlite's SQLite.execSQL under the name Room's pool factory calls; hands on to it.
package unnamed;

import androidx.sqlite.SQLite;

public final class FloatUtils {
    private FloatUtils() {
    }

    public static void execSql(SqlStatement connection, String sql) {
        SQLite.execSQL(connection.connection, sql);
    }
}
