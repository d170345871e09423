/*
 * Mutable text element holding text, style, a line limit and a modifier; a() makes a new instance
 * with the same field values, and b() and c() read and replace the modifier.
 */
package unnamed;

public final class EmittableText implements a41 {
   public String text = "";
   public b25 style;
   /**
    * Integer.MAX_VALUE leaves the line count unbounded.
    */
   public int maxLines = Integer.MAX_VALUE;
   public gw1 modifier = ew1.a;

   @Override
   public final a41 a() {
      EmittableText copy = new EmittableText();
      copy.modifier = this.modifier;
      copy.text = this.text;
      copy.style = this.style;
      copy.maxLines = this.maxLines;
      return copy;
   }

   @Override
   public final gw1 b() {
      return this.modifier;
   }

   @Override
   public final void c(gw1 modifier) {
      this.modifier = modifier;
   }

   @Override
   public final String toString() {
      return "EmittableText(" + this.text + ", style=" + this.style + ", modifier=" + this.modifier + ", maxLines=" + this.maxLines + ')';
   }
}
