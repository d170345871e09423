// Stands in for kotlinx.coroutines.Job under the name a suspend frame spills it as.
package unnamed;

public interface TaskHandle {
    void cancel(java.util.concurrent.CancellationException cause);
}
