// Stands in for androidx.room.util.DBUtil.performBlocking (as performQuery).
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

public final class QueryUtils {
    private QueryUtils() {
    }

    public static Object performQuery(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
