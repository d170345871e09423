// Stands in for Compose UI's SuspendingPointerInputModifierNode as the stylus handwriting node (PaddingModifierNode) delegates to it.
package unnamed;

/** SuspendingPointerInputModifierNode: hands each pointer event to its pointer block. */
public final class DelegateNode extends BaseWorker implements PointerInputNode {
    final ProxyHandler handler;

    DelegateNode(ProxyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPointerEvent(SubscriberList event, PointerEventPass pass, long bounds) {
        handler.handle(event);
    }

    @Override
    public void onCancelPointerInput() {
    }
}
