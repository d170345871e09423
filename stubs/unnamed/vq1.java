// Stands in for kotlin.jvm.functions.Function2 as the composable lambdas of the run screens implement it (composer, changed).
package unnamed;

public interface vq1 {
    Object f(Object composer, Object changed);
}
