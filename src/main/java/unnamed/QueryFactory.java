/*
 * Creates a new prepared statement on each create call from a fixed connection and SQL text; the
 * mode byte decides whether extra setup runs.
 */
package unnamed;

public final class QueryFactory implements ConnectionFactory {
    public final SqlConnection database;
    public final String sql;
    public final byte mode;

    public QueryFactory(SqlConnection connection, String str, byte b) {
        this.mode = b;
        this.database = connection;
        this.sql = str;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case 0:
                SqlStatement sqlPreparedStatement = this.database.prepare(this.sql);
                FloatUtils.execSql(sqlPreparedStatement, "PRAGMA query_only = 1");
                return sqlPreparedStatement;
            default:
                return this.database.prepare(this.sql);
        }
    }
}
