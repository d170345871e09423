// Stands in for Modifier.pointerInput(Unit, block) (a tap detector): a click runs the block.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickModifier extends Modifier {
    public ClickModifier(SuspendFunction2 action) {
        super(view -> {
            view.setOnClickListener(v -> BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(view, continuation)));
            view.setClickable(true);
        });
    }
}
