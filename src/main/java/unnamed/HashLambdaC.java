package unnamed;

/**
 * The composable lambda behind AppUtils.hashKeyC (kind 20): of the same unknown content and shape
 * as HashLambdaA's, so composing it fails the same way.
 */
public final class HashLambdaC extends HashLambdaA {
    public HashLambdaC(byte kind) {
        super(kind);
    }
}
