// Stands in for androidx.graphics.shapes.Cubic as an angle is measured along it: startPoint its points (anchor0 at 0, 1), getX/getY anchor1.
package unnamed;

public final class Vector2 {
    public final float[] startPoint;

    public Vector2(float[] points) {
        this.startPoint = points;
    }

    public float getX() {
        return startPoint[6];
    }

    public float getY() {
        return startPoint[7];
    }
}
