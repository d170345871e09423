/*
 * Single-method contract that produces a value from a dispatch and a callback.
 */
package unnamed;

public interface Producer {
    public Object produce(SuspendDispatch dispatch, ProducerCallback callback);
}
