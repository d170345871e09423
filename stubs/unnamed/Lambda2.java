// Stands in for kotlin.jvm.functions.Function2 (composable lambdas take the composer and the changed flags).
package unnamed;

public interface Lambda2 {
    Object invoke(Object first, Object second);
}
