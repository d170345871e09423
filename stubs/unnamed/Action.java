// Stands in for kotlin.jvm.functions.Function0 under the name the app's screens and callbacks use
// (onClick, onBack). The decompiled implementors name its invoke call, run, resolve or execute; each
// overrides one of them, and the others (and invoke/a) reach it along the chain below.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object>, Lambda, gq1, Lambda0 {
    default Object call() {
        return run();
    }

    default Object run() {
        return resolve();
    }

    default Object resolve() {
        return execute();
    }

    default Object execute() {
        throw new AbstractMethodError("Action implements none of call, run, resolve, execute");
    }

    @Override
    default Object a() {
        return call();
    }

    @Override
    default Object invoke() {
        return call();
    }
}
