package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

/** A check a flow's condition list can name; the engine picks it by {@link #getType()}. */
public interface Condition {
    WifiState getType();

    /** A suspending check: returns a Boolean, or COROUTINE_SUSPENDED and resumes with one. */
    Object evaluate(WifiRule rule, Map params, Continuation continuation);
}
