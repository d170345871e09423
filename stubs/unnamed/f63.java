// Stands in for androidx.compose.runtime.collection.MutableVector (content as g, size as i, removeAt as l).
package unnamed;

public final class f63 {
    public Object[] g;
    public int i;

    public f63(Object[] content, int size) {
        g = content;
        i = size;
    }

    public Object l(int index) {
        Object removed = g[index];
        if (index != i - 1) {
            System.arraycopy(g, index + 1, g, index, i - index - 1);
        }
        i--;
        g[i] = null;
        return removed;
    }
}
