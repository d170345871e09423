// Stands in for androidx.work.WorkRequest.Builder: the real builder's id, work spec and tags as fields.
package unnamed;

import androidx.work.WorkRequest;

public abstract class WorkRequestBuilder {
    public final WorkRequest.Builder<?, ?> builder;
    public final Object id;
    // The real builder's WorkSpec: changes made to it go into the request that build() makes.
    public final Object workSpec;
    public final Object tags;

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
