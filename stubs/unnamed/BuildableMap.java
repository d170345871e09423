// Stands in for kotlin.collections.builders.MapBuilder (buildMap): a map filled by put, then made read-only by build.
package unnamed;

import java.util.LinkedHashMap;

public final class BuildableMap extends LinkedHashMap<Object, Object> {
    private boolean built;

    @Override
    public Object put(Object key, Object value) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    public BuildableMap build() {
        built = true;
        return this;
    }
}
