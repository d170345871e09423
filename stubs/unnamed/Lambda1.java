// Stands in for kotlin.jvm.functions.Function1 under the name the flow screens use.
package unnamed;

public interface Lambda1 {
    Object invoke(Object value);
}
