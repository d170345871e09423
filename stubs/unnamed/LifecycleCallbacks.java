// Stands in for the library's lifecycle callback interface that ComponentLifecycleCallbacks implements.
package unnamed;

public interface LifecycleCallbacks {
    void onCreate();

    void onPause();

    void onStop();
}
