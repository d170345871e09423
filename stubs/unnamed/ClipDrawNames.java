// Stands in for the drawWithCache pieces ClippedContentDrawer uses under their R8 names: t50 CacheDrawScope (g its draw context, a onDrawWithContent), xg the outline it builds (sn5.s: a circle of the radius about the centre), s5 the merged draw block of kind 2 whose body no file holds.
package unnamed;

import android.graphics.Path;

class t50 {
    public final DrawContextImpl g;

    t50(DrawContextImpl context) {
        this.g = context;
    }

    /** onDrawWithContent: the block is the draw result. */
    public Object a(s5 block) {
        return block;
    }
}

class xg {
    public final Path path = new Path();
}

final class sn5 {
    static xg s(t50 scope, float radius) {
        long size = scope.g.getSize();
        xg outline = new xg();
        outline.path.addCircle(Float.intBitsToFloat((int) (size >> 32)) / 2, Float.intBitsToFloat((int) size) / 2, radius, Path.Direction.CW);
        return outline;
    }
}

final class s5 {
    final byte kind;
    final gq1 content;
    final xg outline;
    final dz colorFilter;
    final boolean clip;

    s5(byte kind, gq1 content, xg outline, dz colorFilter, boolean clip) {
        this.kind = kind;
        this.content = content;
        this.outline = outline;
        this.colorFilter = colorFilter;
        this.clip = clip;
    }
}
