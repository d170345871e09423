// Stands in for the drag handle's content lambda: a Box of the handle's width and height.
package unnamed;

public final class j00 implements wq1 {
    private final float width;
    private final float height;

    public j00(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        h10.a(sj4.e(sj4.n(q23.g, width), height), (ComposerImpl) composer, 0);
        return null;
    }
}
