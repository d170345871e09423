// Stands in for androidx.sqlite's SQLiteDriver as Room's connection pool opens connections with it; hands on to a real driver.
package unnamed;

import androidx.sqlite.SQLiteDriver;

public final class SqlConnection {
    public final SQLiteDriver driver;

    public SqlConnection(SQLiteDriver driver) {
        this.driver = driver;
    }

    /** SQLiteDriver.open: a new connection to the database file. */
    public SqlStatement prepare(String fileName) {
        return new SqlStatement(driver.open(fileName));
    }
}
