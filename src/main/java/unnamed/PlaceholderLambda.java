package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The template replacers of the expression evaluator; the kind picks one. */
public final class PlaceholderLambda implements Function1 {
    public final List names;
    public final byte kind;

    public PlaceholderLambda(List names, byte kind) {
        this.names = names;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        RegexMatch match = (RegexMatch) arg;
        switch (kind) {
            case 3: {
                // Kind 3: a {{name}} becomes "\0<n>\0", n being the name's place in names, so an
                // operand is looked up only once the expression is split.
                names.add(StringUtils.trim(match.groupValues().get(1)).toString());
                return "\u0000" + (names.size() - 1) + "\u0000";
            }
            default:
                throw new IllegalStateException("PlaceholderLambda kind " + kind);
        }
    }
}
