// Stands in for kotlin.jvm.functions.Function0 under the name the Compose callbacks use (onClick, onBack).
package unnamed;

public interface Action {
    Object run();
}
