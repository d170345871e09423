/*
 * Collects listener entries for an owner, with a key object and a fixed handler lambda. Each
 * addListener call wraps a key and a suspend handler into a ListenerEntry and appends it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListenerHolder2 {

    public final HandlerLambda handlers;
    public final Object key;
    public final ArrayList listeners;
    public final ComponentFactory owner;
    /** The client the plugin is installed in. */
    public io.ktor.client.HttpClient client;

    /**
     * The defaults argument is not kept; only the factory and the serializer are stored.
     */
    public ListenerHolder2(RequestDefaults defaults, ComponentFactory factory, Object serializer) {
        this.owner = factory;
        this.key = serializer;
        this.listeners = new ArrayList();
        this.handlers = new HandlerLambda((byte) 19);
    }

    public final void addListener(ListenerKey job, SuspendLambda handler) {
        // Entries are appended in call order and never checked for duplicates, so the same key can
        // appear more than once.
        ListenerEntry entry = new ListenerEntry(job, handler);
        this.listeners.add(entry);
    }

}
