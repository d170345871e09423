// Stands in for androidx.compose.foundation.text.input.TextFieldState (c its current value: i text, j packed selection; a the annotations).
package unnamed;

public final class j05 {
    public final Object a;
    private final Value value;

    public j05(String text, long selection, Object annotations) {
        this.value = new Value(text, selection);
        this.a = annotations;
    }

    public Value c() {
        return value;
    }

    public static final class Value {
        public final CharSequence i;
        public final long j;

        Value(CharSequence text, long selection) {
            i = text;
            j = selection;
        }
    }
}
