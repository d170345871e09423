package unnamed;

/**
 * The onboarding's next button (kind 1): on the last page it finishes (onDone), otherwise the pager
 * moves to the following page. The pager stand-in changes page at once, so nothing is launched in scope.
 */
public final class FlagActionLambda implements gq1 {
    public final byte kind;
    public final gq1 onDone;
    public final zo0 scope;
    public final wt0 pagerState;
    public final boolean lastPage;

    public FlagActionLambda(byte kind, gq1 onDone, zo0 scope, wt0 pagerState, boolean lastPage) {
        this.kind = kind;
        this.onDone = onDone;
        this.scope = scope;
        this.pagerState = pagerState;
        this.lastPage = lastPage;
    }

    @Override
    public Object a() {
        if (lastPage) {
            onDone.a();
        } else {
            pagerState.scrollToPage(pagerState.k() + 1);
        }
        return qb5.a;
    }
}
