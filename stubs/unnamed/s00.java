// Stands in for kotlin.jvm.functions.Function1 as the run screens' shape factories implement it.
package unnamed;

public interface s00 {
    Object invoke(Object value);
}
