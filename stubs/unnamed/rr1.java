// Stands in for androidx.compose.runtime.ComposerImpl under the run screens' name; the member names
// below are on ComposerImpl, where the app's named composables read them too
// (U shouldExecute, S inserting, T compositeKeyHash, i0 startReusableNode, k createNode, r0 useNode,
// e0 startReplaceGroup, q endGroup, X skipToGroupEnd, l currentCompositionLocalMap, j consume,
// P rememberedValue, o0 updateRememberedValue, f changed, h changedInstance, g/d changed boolean/int,
// g0 startRestartGroup, u endRestartGroup, B getDefaultsInvalid, Z startDefaults, r endDefaults, e changed long).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

public class rr1 extends ComposerImpl {
    public rr1(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    public kp3 l() {
        return new kp3(new HashMap<>(locals));
    }
}
