/*
 * Holds a fade's target alpha together with the animation parameters that drive it, as a value
 * type. Equality, hashing and the text form all use exactly these two fields.
 */
package unnamed;

public final class FadeSpec {
    public final float alpha;
    public final AnimationParams animationSpec;

    public FadeSpec(float alpha, AnimationParams animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
        } else if (!(other instanceof FadeSpec)) {
            result = false;
        } else if (Float.compare(this.alpha, ((FadeSpec) other).alpha) != 0) {
            result = false;
        } else if (!EqualityUtil.areEqual(this.animationSpec, ((FadeSpec) other).animationSpec)) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Fade(alpha=");
        sb.append(this.alpha);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(")");
        return sb.toString();
    }
}
