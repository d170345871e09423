// Stands in for merged click lambdas (kind 28: a text context menu item's click, which runs the item
// with the session and closes the menu; kind 17, the AI chat input's click action, which brings it into view on the scope).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickCallback implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            ChatCallbacks callbacks = (ChatCallbacks) second;
            callbacks.launchBringIntoView((kotlinx.coroutines.CoroutineScope) first);
            return Boolean.TRUE;
        }
        if (kind != 28) {
            throw new IllegalStateException("ClickCallback kind " + kind + " is not written");
        }
        ClickHandler session = (ClickHandler) second;
        ((LinkTextItem) first).onClick.invoke(session);
        session.close();
        return kotlin.Unit.INSTANCE;
    }
}
