// Stands in for the start/stop control DispatchCoroutine's bodies drive (the voice-input side that MultiStepCoroutine also names Dispatcher).
package unnamed;

public interface Dispatcher {
    void start();

    void stop();
}
