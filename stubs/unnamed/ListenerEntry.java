// Stands in for Ktor's registered handler: a key and its suspend handler.
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListenerEntry {
    public final ListenerKey key;
    public final SuspendLambda handler;

    public ListenerEntry(ListenerKey key, SuspendLambda handler) {
        this.key = key;
        this.handler = handler;
    }
}
