// Stands in for the draggable's delta receiver: type 0 a Callback1, any other a SuspendHandler.
package unnamed;

public final class ScopeHolder {
    public final int type;
    public final Object target;
    /** The state ProfileProxyCoroutine 4 reads its request config from. */
    public final MutableValueState uiState = new MutableValueState(new UiState());

    public ScopeHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
