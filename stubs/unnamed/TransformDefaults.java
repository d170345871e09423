// Stands in for VisualTransformation.Companion.None: the text shows as it is.
package unnamed;

public final class TransformDefaults {
    public static final VisualTransform NONE = new VisualTransform();
}
