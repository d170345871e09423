// Stands in for kotlinx.coroutines' JobSupport as a child handle's parent: it decides on a child's cancellation.
package unnamed;

public interface JobRef {
    boolean cancelChild(Throwable cause);
}
