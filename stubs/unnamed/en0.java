// Stands in for the Material icon size token (24 dp) under TaggedPolicy's name.
package unnamed;

public final class en0 {
    public static final float e = 24.0f;
}
