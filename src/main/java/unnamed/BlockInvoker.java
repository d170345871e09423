/*
 * Holds every argument of a BlockRenderer.render call so that the call can be replayed later as a
 * Function2 that takes a composer and a changed value. The constructor copies its arguments into
 * final fields. invoke casts the composer and passes all the stored fields back to render in the
 * same order, with freshly computed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockInvoker implements Function2 {

    public final AnimationParams enter;
    public final ScrollBehavior easing;
    public final AnimationParams exit;
    public final long delay;
    public final TextStyle position;
    public final long interval;
    public final AnimationParams remove;
    public final ComposableLambda parent;
    public final AnimationParams update;
    public final LayoutSpec spec;
    public final long duration;

    /**
     * paramOrder is accepted but not stored, so it has no effect on what invoke later renders.
     */
    public BlockInvoker(
        ComposableLambda invoker,
        TextStyle position,
        long duration,
        long delay,
        long interval,
        ScrollBehavior easing,
        LayoutSpec spec,
        AnimationParams enter,
        AnimationParams exit,
        AnimationParams update,
        AnimationParams remove,
        int paramOrder
    ) {
        this.parent = invoker;
        this.position = position;
        this.duration = duration;
        this.delay = delay;
        this.interval = interval;
        this.easing = easing;
        this.spec = spec;
        this.enter = enter;
        this.exit = exit;
        this.update = update;
        this.remove = remove;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        // The incoming changed argument is never read; the flags passed to render are always
        // derived from the constant 1.
        int flags = CoroutineUtils.updateChangedFlags(1);
        BlockRenderer.render(this.parent, this.position, this.duration, this.delay, this.interval, this.easing, this.spec, this.enter, this.exit, this.update, this.remove, handle, flags);
        return Unit.INSTANCE;
    }

}
