package unnamed;

/**
 * The composable lambdas behind AppUtils.hashKeyA (kind 5) and hashKeyB (kind 6). No code of the
 * tree composes those fields, so what they show is not known: only their shape is, a ComposableLambda
 * block taking (composer, changed) or (scope, composer, changed). Composing one fails rather than
 * showing nothing.
 */
public class HashLambdaA implements Lambda2, Lambda3, wq1 {
    public final byte kind;

    public HashLambdaA(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("AppUtils' composable lambda kind " + kind + " has no known content");
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("AppUtils' composable lambda kind " + kind + " has no known content");
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
