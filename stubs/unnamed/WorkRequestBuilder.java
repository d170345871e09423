// Stands in for androidx.work.WorkRequest.Builder: the real builder's id, work spec and tags as fields.
package unnamed;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.Set;

public abstract class WorkRequestBuilder {
    public final WorkRequest.Builder<?, ?> builder;
    public final Object id;
    // The real builder's WorkSpec: changes made to it go into the request that build() makes.
    public final Object workSpec;
    public final Set tags;

    // The base builder of a worker class: a new id, its work spec and the class name as a tag (a
    // one-time builder's, which adds nothing to them).
    protected WorkRequestBuilder(Class worker) {
        this(new OneTimeWorkRequest.Builder(worker));
    }

    protected WorkRequestBuilder(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
        this.id = builder.getId$work_runtime();
        this.workSpec = builder.getWorkSpec$work_runtime();
        this.tags = builder.getTags$work_runtime();
    }

    public Object build() {
        return builder.build();
    }
}
