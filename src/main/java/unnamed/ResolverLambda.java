package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Fills a {{name}} from the variables; the kind picks the rule. */
public final class ResolverLambda implements Function1 {
    public final Map values;
    public final BooleanHolder resolved;
    public final byte kind;

    public ResolverLambda(Map values, BooleanHolder resolved, byte kind) {
        this.values = values;
        this.resolved = resolved;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        RegexMatch match = (RegexMatch) arg;
        switch (kind) {
            case 24: {
                // Kind 24: an unknown name clears resolved, and the comparison then fails.
                Object value = values.get(StringUtils.trim(match.groupValues().get(1)).toString());
                if (value == null) {
                    resolved.value = false;
                    return "";
                }
                return value.toString();
            }
            default:
                throw new IllegalStateException("ResolverLambda kind " + kind);
        }
    }
}
