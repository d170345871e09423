// Stands in for io.ktor.client.statement.HttpStatement: a built request on its client, run with a response handler.
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PreparedRequest {
    private final HttpStatement statement;

    public PreparedRequest(HttpRequestBuilder builder, HttpClient client) {
        this.statement = new HttpStatement(builder, client);
    }

    /** Sends the request and hands the open response to handler (a suspend lambda); suspends like HttpStatement.execute. */
    @SuppressWarnings("unchecked")
    public Object execute(Function2 handler, Object continuation) {
        return statement.execute(handler, (Continuation) continuation);
    }
}
