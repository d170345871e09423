// Stands in for androidx.compose.foundation.lazy.layout's visible item range under the lazy layout's name (b first index, a end index, exclusive).
package unnamed;

public final class lk3 {
    /** One bound of the range, observable state (g reads it). */
    public static final class Bound {
        private final MutableValueState value;

        public Bound(int index) {
            value = new MutableValueState(index);
        }

        public int g() {
            return (Integer) value.getValue();
        }

        public void set(int index) {
            value.setValue(index);
        }
    }

    public final Bound a;
    public final Bound b;

    public lk3(int first, int end) {
        this.b = new Bound(first);
        this.a = new Bound(end);
    }
}
