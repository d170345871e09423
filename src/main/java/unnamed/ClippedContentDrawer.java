/*
 * Draw-scope function that takes half the current drawing width, builds an outline from it with
 * sn5.s, and hands content, that outline, the shape wrapped in dz and clipToBounds to drawScope.a.
 */
package unnamed;

public final class ClippedContentDrawer implements rq1 {
   public final long shape;
   public final gq1 content;
   public final boolean clipToBounds;

   public ClippedContentDrawer(long shape, gq1 content, boolean clipToBounds) {
      this.shape = shape;
      this.content = content;
      this.clipToBounds = clipToBounds;
   }

   @Override
   public final Object invoke(Object scope) {
      t50 drawScope = (t50)scope;
      // Half of the width, taken from the upper 32 bits of the packed size.
      xg outline = sn5.s(drawScope, Float.intBitsToFloat((int)(drawScope.g.f() >> 32)) / 2.0F);
      // For example, a size whose width is 200 gives sn5.s the value 100.0F.
      dz wrapped = new dz(5, this.shape);
      return drawScope.a(new s5((byte)2, this.content, outline, wrapped, this.clipToBounds));
   }
}
