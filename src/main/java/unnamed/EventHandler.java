package unnamed;

/**
 * Callback receiving a dismissal, or an event with its route and payload.
 */
public interface EventHandler extends EventCallback {
    void onDismiss();

    void onEvent(Route route, EventPayload eventPayload);
}
