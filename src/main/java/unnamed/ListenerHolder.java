/*
 * Gives implementers a StateListener slot that can be both set and read.
 */
package unnamed;

public interface ListenerHolder {
    void setListener(StateListener listener);

    StateListener getListener();
}
