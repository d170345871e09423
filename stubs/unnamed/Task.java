// Stands in for the library task interface that SessionTask implements.
package unnamed;

public interface Task {
    void run();
}
