// Stands in for kotlin.jvm.functions.Function0 under the name the Compose callbacks use (onClick,
// onBack). Its implementers name its invoke run, execute, call or resolve; each of these hands on
// to the next, so an implementer overrides the one it names and every caller reaches it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object>, Lambda {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return call();
    }

    default Object call() {
        return resolve();
    }

    default Object resolve() {
        return run();
    }
}
