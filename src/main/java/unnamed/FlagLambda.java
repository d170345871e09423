package unnamed;

import com.adsf.galsabex.R;

/** The onboarding's next button label (kind 2): "Get started" on the last page, else "Next". */
public final class FlagLambda implements vq1 {
    public final byte kind;
    public final boolean flag;

    public FlagLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        b15.b(go4.C(flag ? R.string.onboarding_done : R.string.onboarding_next, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return qb5.a;
    }
}
