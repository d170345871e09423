// Stands in for kotlin.jvm.functions.Function0 under the name the screens use for callbacks (onBack, onClick).
package unnamed;

public interface Action {
    Object run();
}
