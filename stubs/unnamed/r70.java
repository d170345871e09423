// Stands in for kotlinx.coroutines.BuildersKt.launch$default (as M; the mask marks the context and start left out) and for Compose's Color(x, y, z, alpha, colorSpace) (as a).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class r70 {
    private r70() {
    }

    public static Job M(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** androidx.compose.ui.graphics.ColorKt.Color(x, y, z, alpha, colorSpace) (as a), packed by the library in the color space of that id. */
    public static long a(float v0, float v1, float v2, float alpha, qd0 colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(v0, v1, v2, alpha,
                androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release(colorSpace.id));
    }
}
