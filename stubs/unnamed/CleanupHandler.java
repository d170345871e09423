// Stands in for the cleanup lambda (kotlin Function0 returning nothing) that a node runs when it stops.
package unnamed;

public interface CleanupHandler {
    void run();
}
