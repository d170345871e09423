// Stands in for shrinkVertically's target-size lambda in Compose's EnterExitTransition.kt: the content ends with no height.
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ZeroDelay extends Lambda implements Function1 {
    public final byte kind;

    public ZeroDelay(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        long size = ((PackedSize) value).packed;
        return new PackedSize(PackedSize.of((int) (size >> 32), 0));
    }
}
