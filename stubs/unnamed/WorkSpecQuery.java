// Stands in for the query lambdas of WorkManager's WorkSpecDao_Impl (kind 28: the work infos of a tag).
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1<Object, List<WorkSpecRow>> {
    private final String argument;
    private final WorkSpecDao dao;
    private final byte kind;

    public WorkSpecQuery(String argument, WorkSpecDao dao, byte kind) {
        this.argument = argument;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public List<WorkSpecRow> invoke(Object connection) {
        List<WorkSpecRow> rows = new ArrayList<>();
        // The kind field is ignored, so every instance runs the tag query, while the real query
        // lambdas differ by kind.
        for (WorkSpec.WorkInfoPojo pojo : dao.getWorkStatusPojoForTag(argument)) {
            rows.add(new WorkSpecRow(pojo));
        }
        return rows;
    }
}
