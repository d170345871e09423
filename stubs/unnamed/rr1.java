// Stands in for androidx.compose.runtime.ComposerImpl under the run screens' name and member names
// (U shouldExecute, S inserting, T compositeKeyHash, i0 startReusableNode, k createNode, r0 useNode,
// e0 startReplaceGroup, q endGroup, X skipToGroupEnd, l currentCompositionLocalMap, j consume,
// P rememberedValue, o0 updateRememberedValue, f changed, h changedInstance, g/d changed boolean/int,
// g0 startRestartGroup, u endRestartGroup, B getDefaultsInvalid, Z startDefaults, r endDefaults, e changed long).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

public class rr1 extends ComposerImpl {
    public boolean S;
    public long T;

    public rr1(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    private void sync() {
        S = inserting;
        T = compositeKeyHash;
    }

    public boolean U(int forced, boolean dirty) {
        return shouldExecute(forced, dirty);
    }

    public kp3 l() {
        return new kp3(new HashMap<>(locals));
    }

    public void i0() {
        startReusableNode();
        sync();
    }

    public void k(NodeFactory factory) {
        createNode(factory);
    }

    public void r0() {
        useNode();
    }

    public void e0(int key) {
        startReplaceGroup(key);
        sync();
    }

    public void q(boolean isNode) {
        endGroup(isNode);
        sync();
    }

    public void X() {
        skipToGroupEnd();
    }

    public Object j(CompositionKey key) {
        return consume(key);
    }

    public Object P() {
        return rememberedValue();
    }

    public void o0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    public boolean d(int value) {
        return changedInt(value);
    }

    public void g0(int key) {
        startRestartGroup(key);
        sync();
    }

    public RestartScope u() {
        return endRestartGroup();
    }

    public boolean B() {
        return getDefaultsInvalid();
    }

    public void Z() {
        startDefaults();
    }

    public void r() {
        endDefaults();
    }

    public boolean e(long value) {
        return changedLong(value);
    }
}
