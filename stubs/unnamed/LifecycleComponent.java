// Stands in for the library component that ComponentLifecycleCallbacks releases.
package unnamed;

public interface LifecycleComponent {
    void release();
}
