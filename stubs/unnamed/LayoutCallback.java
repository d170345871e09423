// Stands in for androidx.core's Consumer of window layout info that androidx.window listeners are (and, called as a Function1, a text field's onTextLayout).
package unnamed;

public interface LayoutCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    void accept(Object value);

    /** Called as a Function1 (a text field's onTextLayout), it accepts the value. */
    @Override
    default Object invoke(Object value) {
        accept(value);
        return kotlin.Unit.INSTANCE;
    }
}
