// Stands in for kotlin.jvm.functions.Function3 as the run screens' scoped composable lambdas implement it (scope, composer, changed).
package unnamed;

public interface wq1 {
    Object d(Object scope, Object composer, Object changed);
}
