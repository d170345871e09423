// Stands in for navigation-compose's ComposableSingletons$ComposeNavigatorKt.lambda-1: the empty content of a new destination.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class DefaultContent {
    public static final Function4 CONTENT = (scope, entry, composer, changed) -> kotlin.Unit.INSTANCE;
}
