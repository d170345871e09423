// Stands in for a remote action's click (kind 18): sends its pending intent.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.jvm.functions.Function0;

public final class RemoteActionHandler implements Function0 {
    public final RemoteAction action;
    public final byte kind;

    public RemoteActionHandler(RemoteAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException ignored) {
            // The app that offered the action is gone; the click does nothing.
        }
        return kotlin.Unit.INSTANCE;
    }
}
