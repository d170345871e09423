// Stands in for kotlin.jvm.functions.Function1 under the run screens' name.
package unnamed;

public interface rq1 {
    Object invoke(Object value);
}
