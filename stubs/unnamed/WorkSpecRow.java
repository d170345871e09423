// Stands in for androidx.work.impl.model.WorkSpec.WorkInfoPojo under the field names DaoOperation reads.
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class WorkSpecRow {
    public final String id;
    public final WorkInfo.State state;
    public final Data input;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelay;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long scheduleRequestedAt;
    public final int stopReason;
    public final List<String> tags;
    public final List<Data> outputs;

    public WorkSpecRow(WorkSpec.WorkInfoPojo pojo) {
        id = pojo.getId();
        state = pojo.getState();
        // The input field takes the pojo's output, and outputs takes its progress list, under the
        // real pojo's names.
        input = pojo.getOutput();
        initialDelay = pojo.getInitialDelay();
        intervalDuration = pojo.getIntervalDuration();
        flexDuration = pojo.getFlexDuration();
        constraints = pojo.getConstraints();
        runAttemptCount = pojo.getRunAttemptCount();
        backoffPolicy = pojo.getBackoffPolicy();
        backoffDelay = pojo.getBackoffDelayDuration();
        lastEnqueueTime = pojo.getLastEnqueueTime();
        periodCount = pojo.getPeriodCount();
        generation = pojo.getGeneration();
        scheduleRequestedAt = pojo.getNextScheduleTimeOverride();
        stopReason = pojo.getStopReason();
        tags = pojo.getTags();
        outputs = pojo.getProgress();
    }
}
