/*
 * Immutable left, top, right and bottom insets that convert to and from android.graphics.Insets.
 * of is the factory that returns the shared EMPTY instance for all-zero values, and from and
 * toInsets copy the four edges across unchanged.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);

    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        // Four zeros reuse EMPTY instead of allocating, so of(0, 0, 0, 0) and from on a zero
        // Insets return the same object. Any non-zero edge creates a new instance.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat from(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (InsetsCompat.class == otherClass) {
                InsetsCompat insets = (InsetsCompat) other;
                if (this.bottom != insets.bottom) {
                    return false;
                }
                if (this.left != insets.left) {
                    return false;
                }
                if (this.right != insets.right) {
                    return false;
                }
                return this.top == insets.top;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the edges in left, top, right, bottom order. For example (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810, and equal insets always hash equal.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return Strings.finish(sb, this.bottom, '}');
    }
}
