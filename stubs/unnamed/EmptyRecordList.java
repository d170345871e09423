// Stands in for kotlinx.coroutines' defaultKeySelector of distinctUntilChanged (kind 4: the value is its own key).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyRecordList implements Function1<Object, Object> {
    public final int kind;

    public EmptyRecordList(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
