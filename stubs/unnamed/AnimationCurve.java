// Stands in for the one-argument lambdas of Compose's EnterExitTransition.kt: the TransformOrigin converter
// (FORWARD to the vector, BACKWARD from it) and the initial/target sizes of expand and shrink.
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AnimationCurve extends Lambda implements Function1 {
    public static final AnimationCurve FORWARD = new AnimationCurve(1, (byte) 0);
    public static final AnimationCurve BACKWARD = new AnimationCurve(1, (byte) 1);
    /** The enter/exit node's offset and size transition specs (not run: animations jump to their targets). */
    public static final AnimationCurve OFFSET_CURVE = new AnimationCurve(1, (byte) 40);
    public static final AnimationCurve SIZE_CURVE = new AnimationCurve(1, (byte) 41);

    public final byte kind;

    public AnimationCurve(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                long origin = ((DefaultOffset) value).packed;
                return new float[]{Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin)};
            }
            case 1: {
                float[] vector = (float[]) value;
                return new DefaultOffset(DefaultOffset.pack(vector[0], vector[1]));
            }
            case 27: {
                // expandVertically: the content starts with no height.
                long size = ((PackedSize) value).packed;
                return new PackedSize(PackedSize.of((int) (size >> 32), 0));
            }
            default: {
                // expandHorizontally (26) and shrinkHorizontally (28): no width.
                long size = ((PackedSize) value).packed;
                return new PackedSize(PackedSize.of(0, (int) size));
            }
        }
    }
}
