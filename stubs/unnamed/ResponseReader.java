// Stands in for io.ktor.client.statement's bodyAsText and bodyAsChannel, called with an explicit continuation.
package unnamed;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

public final class ResponseReader {
    private ResponseReader() {
    }

    @SuppressWarnings("unchecked")
    public static Object readText(HttpResponse response, Charset fallback, Object continuation) {
        return HttpResponseKt.bodyAsText(response, fallback, (Continuation) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object bodyChannel(HttpResponse response, Object continuation) {
        return HttpResponseKt.bodyAsChannel(response, (Continuation) continuation);
    }
}
