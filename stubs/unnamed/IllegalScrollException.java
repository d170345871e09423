// Stands in for the exception the anchored-draggable offset node throws when its offset is NaN.
package unnamed;

public final class IllegalScrollException extends IllegalStateException {
    public IllegalScrollException(boolean lookahead, boolean reversed, ScrollBounds anchors, Object targetValue) {
        super("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition? (lookahead=" + lookahead + ", reverseDirection=" + reversed + ", anchors=" + anchors + ", targetValue=" + targetValue + ")");
    }
}
