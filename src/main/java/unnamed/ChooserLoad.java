package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** The chooser's activity result: a result for the selected app hands that app to onSelected; the selection ends either way. */
public final class ChooserLoad implements Function1 {
    private final Context context;
    private final Function1 onSelected;
    private final MutableState selectionState;

    public ChooserLoad(Context context, Function1 onSelected, MutableState selectionState, byte kind) {
        this.context = context;
        this.onSelected = onSelected;
        this.selectionState = selectionState;
    }

    @Override
    public Object invoke(Object result) {
        Object picked = selectionState.getValue();
        selectionState.setValue(null);
        if (result != null && picked != null) {
            onSelected.invoke(picked);
        }
        return kotlin.Unit.INSTANCE;
    }
}
