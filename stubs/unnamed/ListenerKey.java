// Stands in for the job key that ListenerHolder2 files a listener under (no member is called).
package unnamed;

public interface ListenerKey {
}
