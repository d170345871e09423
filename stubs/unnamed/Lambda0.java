// Stands in for kotlin.jvm.functions.Function0 under the name the flow screens use.
package unnamed;

public interface Lambda0 {
    Object invoke();
}
