// Stands in for androidx.sqlite's SQLiteConnection, a connection of Room's pool; holds the real one.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class SqlStatement {
    public final SQLiteConnection connection;

    public SqlStatement(SQLiteConnection connection) {
        this.connection = connection;
    }
}
