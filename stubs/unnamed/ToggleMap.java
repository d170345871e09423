// Stands in for a generated protobuf-lite message (a DataStore proto): a version and a list of toggle entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToggleMap implements ToggleMessage {
    public static final ToggleMap DEFAULT = new ToggleMap();
    private int version;
    private final List<ToggleEntry> entries = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<ToggleEntry> getEntries() {
        return entries;
    }

    public void clearEntries() {
        entries.clear();
    }

    public void addEntry(ToggleEntry entry) {
        entries.add(entry);
    }

    /** GeneratedMessageLite.dynamicMethod: 5 is NEW_BUILDER. */
    public Object dynamicMethod(int method) {
        if (method == 5) {
            return new ToggleMapBuilder();
        }
        // Any other method throws here, while protobuf-lite answers every kind it defines, such as
        // the default instance and the parser.
        throw new UnsupportedOperationException("method " + method);
    }

    @Override
    public ToggleMessage copy() {
        ToggleMap copy = new ToggleMap();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(ToggleMessage other) {
        ToggleMap from = (ToggleMap) other;
        if (from.version != 0) {
            version = from.version;
        }
        entries.addAll(from.entries);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToggleMap && ((ToggleMap) o).version == version && ((ToggleMap) o).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, entries);
    }
}
