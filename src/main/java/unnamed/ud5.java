package unnamed;

import com.adsf.galsabex.R;

/** The onboarding's fixed composable lambdas (i the skip button's label). */
public final class ud5 {
    public static final vf0 i = new vf0(0, (vq1) (composer, changed) -> {
        ComposerImpl c = (ComposerImpl) composer;
        b15.b(go4.C(R.string.onboarding_skip, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return qb5.a;
    });

    /** ComposeContentLambda 0's button label. */
    public static final vf0 j = new vf0(0, new UnseenContent("ud5.j"));

    private ud5() {
    }
}
