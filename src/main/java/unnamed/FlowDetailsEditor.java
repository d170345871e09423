package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The flow details dialog's save callback, a four-argument lambda: name, description, icon and
 * colour (ContentLambda 5, FlowActionTask 4; NoOpInvoker ignores them).
 */
public interface FlowDetailsEditor extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);

    /** FlowActionTask 4 hands the trimmed name and description with the icon and colour on. */
    default void saveDetails(String name, String description, String icon, String color) {
        invoke(name, description, icon, color);
    }
}
