// Stands in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable: the value
// from init is remembered; while the inputs stay equal it is kept (nothing is saved across a
// recreation here).
package unnamed;

import java.util.Arrays;

public final class RememberSaveable {
    private RememberSaveable() {}

    private static final class Saved {
        final Object[] inputs;
        final Object value;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    public static Object rememberSaveable(Object[] inputs, Lambda0 init, ComposerImpl composer, int changed) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof Saved) || !Arrays.equals(((Saved) kept).inputs, inputs)) {
            kept = new Saved(inputs, init.invoke());
            composer.updateRememberedValue(kept);
        }
        return ((Saved) kept).value;
    }
}
