// Stands in for Glance's Emittable (copy, modifier get/set), GlanceModifier with its empty companion, and TextStyle, under the names EmittableText uses.
package unnamed;

/** androidx.glance.Emittable: a() copies, b() reads and c() replaces the modifier. */
interface a41 {
    a41 a();

    gw1 b();

    void c(gw1 modifier);
}

/** androidx.glance.GlanceModifier. */
interface gw1 {
}

/** GlanceModifier.Companion, the empty modifier. */
final class ew1 implements gw1 {
    static final ew1 a = new ew1();

    private ew1() {
    }

    @Override
    public String toString() {
        return "GlanceModifier";
    }
}

/** androidx.glance.text.TextStyle (no member is read). */
final class b25 {
}
