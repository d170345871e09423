// Stands in for androidx.compose.runtime.EffectsKt.LaunchedEffect: the block runs as a coroutine
// on the main thread while its key stays the same, and is cancelled when the key changes or the
// effect leaves the composition; also rememberCoroutineScope's scope and onPlaced.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeEffects {
    /** A launched block and the key it was launched for. */
    static final class LaunchedJob implements ComposerImpl.Forgettable {
        final Object key;
        final Job job;

        LaunchedJob(Object key, Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void forgotten() {
            job.cancel(null);
        }
    }

    public static void launchedEffect(ComposerImpl composer, Lambda2 block, Object key) {
        Object last = composer.rememberedValue();
        if (last instanceof LaunchedJob && java.util.Objects.equals(((LaunchedJob) last).key, key)) {
            return;
        }
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body = block::invoke;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        composer.updateRememberedValue(new LaunchedJob(key, job));
    }

    /** The scope for rememberCoroutineScope; the caller remembers it. */
    public static RememberedScope createCoroutineScope(ComposerImpl composer) {
        return new RememberedScope();
    }

    /** Modifier.onPlaced: nothing is laid out here, so the callback never runs. */
    public static UiModifier onPlaced(UiModifier modifier, Lambda1 onPlaced) {
        return modifier;
    }

    /** A DisposableEffect's registration: the effect's disposer (a Lambda0) runs when it leaves. */
    static final class Disposable implements ComposerImpl.Forgettable {
        final Object key;
        final Lambda0 onDispose;

        Disposable(Object key, Lambda0 onDispose) {
            this.key = key;
            this.onDispose = onDispose;
        }

        @Override
        public void forgotten() {
            onDispose.invoke();
        }
    }

    /** DisposableEffect(key): the effect runs once per key and returns its disposer. */
    public static void disposableEffect(Object key, Lambda1 effect, ComposerImpl composer) {
        Object last = composer.rememberedValue();
        if (last instanceof Disposable && java.util.Objects.equals(((Disposable) last).key, key)) {
            return;
        }
        composer.updateRememberedValue(new Disposable(key, (Lambda0) effect.invoke(null)));
    }

    /** Intrinsics.areEqual as the lowered code calls it here. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
