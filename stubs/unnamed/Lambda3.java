// Stands in for kotlin.jvm.functions.Function3 as scoped composable lambdas implement it (scope or padding, composer, changed).
package unnamed;

public interface Lambda3 {
    Object invoke(Object first, Object second, Object third);
}
