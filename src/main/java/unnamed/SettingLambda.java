package unnamed;

import android.content.Context;

/** A log retention row's click (kind 11): the choice is saved and shown, and the dialog closes. */
public final class SettingLambda implements gq1 {
    public final LogRetention option;
    public final Context context;
    public final yo4 retention;
    public final c63 dialogState;
    public final byte kind;

    public SettingLambda(LogRetention option, Context context, yo4 retention, c63 dialogState, byte kind) {
        this.option = option;
        this.context = context;
        this.retention = retention;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        option.save(context);
        ((c63) retention).setValue(option);
        dialogState.setValue(Boolean.FALSE);
        return qb5.a;
    }
}
