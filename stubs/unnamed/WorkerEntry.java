// Stands in for kotlinx.coroutines' CoroutineScheduler.Worker as GrowableArray stores it (no member is called).
package unnamed;

public final class WorkerEntry {
}
