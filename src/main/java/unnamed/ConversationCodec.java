package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * How a saved conversation (ai_conversations) is written and read: the JSON, the serializer of the
 * shown messages (messages_json) and that of the provider history (history_json).
 */
public final class ConversationCodec {
    public final Json decoder;
    public final KSerializer request;
    public final KSerializer historyRequest;

    public ConversationCodec(Json decoder, KSerializer request, KSerializer historyRequest) {
        this.decoder = decoder;
        this.request = request;
        this.historyRequest = historyRequest;
    }
}
