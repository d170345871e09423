// Stands in for kotlin.jvm.functions.Function0 under the name the app's screens and callbacks use.
package unnamed;

public interface Action extends gq1, Lambda0 {
    Object call();

    @Override
    default Object a() {
        return call();
    }

    @Override
    default Object invoke() {
        return call();
    }
}
