// Stands in for the library session owner that SessionTask cleans up and stops.
package unnamed;

public abstract class SessionScope {
    public SessionControl session;

    public abstract void cleanUp();
}
