// Stands in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState under the run
// screens' name: animations jump to their target here.
package unnamed;

public final class mk {
    public static yo4 b(float target, Object spec, String label, ComposerImpl composer, int changed, int defaults) {
        Float value = target;
        return () -> value;
    }
}
