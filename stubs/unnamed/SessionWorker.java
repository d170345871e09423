// Stands in for Glance's SessionWorker as SuspendActionRunner 23 reads it: the key of the session it runs (k).
package unnamed;

public final class SessionWorker {
    public final String k;

    public SessionWorker(String key) {
        this.k = key;
    }
}
