// Stands in for the library session that SessionTask stops.
package unnamed;

public interface SessionControl {
    void stop();
}
