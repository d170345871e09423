package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A load failure's message put into the dialog's error state (kind 17: the geofence location). */
public final class OnErrorAction implements Function1 {
    public final BooleanState errorState;
    public final byte kind;

    public OnErrorAction(BooleanState errorState, byte kind) {
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        errorState.setValue(message);
        return Unit.INSTANCE;
    }
}
