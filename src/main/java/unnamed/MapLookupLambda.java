package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Replaces a template match with a value from a map; the kind picks the rule. */
public final class MapLookupLambda implements Function1 {
    public final Map values;
    public final byte kind;

    public MapLookupLambda(Map values, byte kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        RegexMatch match = (RegexMatch) arg;
        switch (kind) {
            case 1: {
                // Kind 1: an unknown name becomes empty text.
                Object value = values.get(StringUtils.trim(match.groupValues().get(1)).toString());
                return value == null ? "" : value.toString();
            }
            default:
                throw new IllegalStateException("MapLookupLambda kind " + kind);
        }
    }
}
