// Stands in for kotlin.jvm.functions.Function2 under the name the settings fields' content lambdas implement (composer, changed).
package unnamed;

public interface BinaryFunction extends Lambda2 {
}
