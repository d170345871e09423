// Stands in for kotlin.jvm.internal.Ref.FloatRef: a float a lambda changes in place.
package unnamed;

public final class FloatRef {
    public float value;
}
