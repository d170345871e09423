/*
 * Compares two objects by a rule picked from kind. Kinds 0 to 5 each cast both arguments to one
 * type, and any other kind defers to ad4.b.f and unboxes its Number result. An argument of the
 * wrong type for the chosen kind fails with a ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose ordering is chosen by {@code kind}.
 */
public final class TypedComparator implements Comparator {
    public final byte kind;

    public TypedComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Objects whose a is true sort first. For example, obj false and obj2 true give
                // compare(1, 0) = 1.
                ru3 first = (ru3) obj;
                // The arguments are passed to Intrinsics.compare in reverse order, which inverts the order it
                // gives for a.
                return Intrinsics.compare(((ru3) obj2).a ? 1 : 0, first.a ? 1 : 0);
            }
            case 1: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // A shorter array sorts first whatever its content, so length 2 comes before
                // length 3. Arrays of equal length compare byte by byte as signed values, so -128
                // sorts before 0.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            }
            case 2: {
                yc2 first = (yc2) obj;
                yc2 second = (yc2) obj2;
                return Intrinsics.compare(first.b, second.b);
            }
            case 3: {
                ta2 first = (va2) obj;
                ta2 second = (va2) obj2;
                // Orders by the span h minus g. For example, a span of 10 - 4 = 6 sorts after 7 -
                // 3 = 4.
                return (first.h - first.g) - (second.h - second.g);
            }
            case 4: {
                vi2 first = (vi2) obj;
                vi2 second = (vi2) obj2;
                float f = first.L.p.L;
                float f2 = second.L.p.L;
                // Equal floats, including 0.0 against -0.0, fall back to w(). Otherwise
                // Float.compare decides, and it also treats two NaNs as equal.
                return f == f2 ? Intrinsics.compare(first.w(), second.w()) : Float.compare(f, f2);
            }
            case 5: {
                cm2 first = (cm2) obj;
                cm2 second = (cm2) obj2;
                return Intrinsics.compare(first.getIndex(), second.getIndex());
            }
            default:
                // ad4.b.f must return a Number, and its int value is the result.
                return ((Number) ad4.b.f(obj, obj2)).intValue();
        }
    }
}
