package unnamed;

import java.util.Collections;
import java.util.Map;

/** A log message's string resource and which argument positions are rewritten (see {@link ArgKind}). */
public final class MessageTemplate {
    public final int resId;
    public final Map argKinds;

    public MessageTemplate(int resId) {
        this(resId, Collections.emptyMap());
    }

    public MessageTemplate(int resId, Map argKinds) {
        this.resId = resId;
        this.argKinds = argKinds;
    }
}
