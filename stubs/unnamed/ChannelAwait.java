// Stands in for kotlinx.coroutines.channels' awaitClose and cancelConsumed as the lowered code calls them (continuation last).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelAwait {
    private ChannelAwait() {
    }

    /** Suspends until the channel closes, then runs onClose. */
    public static Object awaitCancel(ProducerScope<?> channel, Function0<Unit> onClose, Continuation<? super Unit> continuation) {
        return ProduceKt.awaitClose(channel, onClose, continuation);
    }

    public static void cancelConsumed(ReceiveChannel<?> channel, Throwable cause) {
        ChannelsKt.cancelConsumed(channel, cause);
    }
}
