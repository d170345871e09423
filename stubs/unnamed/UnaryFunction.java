// Stands in for kotlin.jvm.functions.Function1 under the name the settings fields' callbacks implement.
package unnamed;

public interface UnaryFunction extends Lambda1 {
}
