// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (rememberLauncherForActivityResult):
// request(input) starts the contract's activity for a result, which the hosting activity hands
// back through deliver (as ComponentActivity's ActivityResultRegistry does).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public final class PermissionRequester implements vv2 {
    private static final Map<Integer, PermissionRequester> waiting = new HashMap<>();
    private static int nextCode = 0x4700;

    public final ResultContract contract;
    public final Context context;
    public Lambda1 callback;
    private final int requestCode = nextCode++;

    public PermissionRequester(ResultContract contract, Context context) {
        this.contract = contract;
        this.context = context;
    }

    public static PermissionRequester remember(ResultContract contract, Lambda1 callback, ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof PermissionRequester)) {
            kept = new PermissionRequester(contract, composer.context);
            composer.updateRememberedValue(kept);
        }
        ((PermissionRequester) kept).callback = callback;
        return (PermissionRequester) kept;
    }

    /** launch under its obfuscated name. */
    @Override
    public void a(Object input) {
        request(input);
    }

    public void request(Object input) {
        waiting.put(requestCode, this);
        ((Activity) context).startActivityForResult(contract.createIntent(context, input), requestCode);
    }

    /** The result of a request made here; false when the code is not one of them. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        PermissionRequester requester = waiting.remove(requestCode);
        if (requester == null) {
            return false;
        }
        requester.callback.invoke(requester.contract.parseResult(resultCode, data));
        return true;
    }

    /** rememberModalBottomSheetState() under AppUtils' name: the sheet state, kept across compositions. */
    public static ScrollState F(ComposerImpl composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ScrollState)) {
            kept = new ScrollState();
            composer.updateRememberedValue(kept);
        }
        return (ScrollState) kept;
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, ..., content) under AppUtils' name: the
     * sheet's content (a column scope, composer, changed) in a vertical layout where the call stands;
     * nothing is drawn, so no window opens, and dismissing is left to the content.
     */
    public static void a(Action onDismissRequest, Object modifier, ScrollState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, Object scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, ComposableLambda content, ComposerImpl composer, int changed, int defaults) {
        Controls.startLayout(composer, true, null);
        content.invoke(null, composer, 0);
        composer.endGroup(true);
    }
}
