/*
 * Immutable record of one flow execution: its ids, trigger time, status, optional error text and
 * duration, with value-based equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionLog {
    public final String id;
    public final String flowId;
    public final long triggeredAt;
    public final StepStatus status;
    public final String errorMessage;
    public final long executionDurationMs;

    public ExecutionLog(String id, String flowId, long triggeredAt, StepStatus status, String errorMessage, long executionDurationMs) {
        this.id = id;
        this.flowId = flowId;
        this.triggeredAt = triggeredAt;
        this.status = status;
        this.errorMessage = errorMessage;
        this.executionDurationMs = executionDurationMs;
    }

    /**
     * Two logs are equal when all six fields match. Strings compare null-safely, status compares
     * by reference, and the two longs compare by value.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExecutionLog)) {
                return false;
            }
            ExecutionLog executionLog = (ExecutionLog) other;
            return Intrinsics.areEqual(this.id, executionLog.id) && Intrinsics.areEqual(this.flowId, executionLog.flowId) && this.triggeredAt == executionLog.triggeredAt && this.status == executionLog.status && Intrinsics.areEqual(this.errorMessage, executionLog.errorMessage) && this.executionDurationMs == executionLog.executionDurationMs;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same six fields as equals, so equal logs hash alike. id and status are
        // dereferenced and must be non-null, while a null errorMessage contributes 0.
        int combine = LongHashUtil.combine(this.triggeredAt, HashUtil.combine(this.flowId, this.id.hashCode() * 31, 31), 31);
        int statusHash = this.status.hashCode();
        String errorMessage = this.errorMessage;
        return Long.hashCode(this.executionDurationMs) + ((((combine + statusHash) * 31) + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31);
    }

    public final String toString() {
        // Prints the fields in declaration order, for example ExecutionLog(id=a, flowId=b,
        // triggeredAt=5, status=..., errorMessage=null, executionDurationMs=12).
        return StringUtil.concat("ExecutionLog(id=", this.id, ", flowId=", this.flowId, ", triggeredAt=").append(this.triggeredAt).append(", status=").append(this.status).append(", errorMessage=").append(this.errorMessage).append(", executionDurationMs=").append(this.executionDurationMs).append(")").toString();
    }
}
