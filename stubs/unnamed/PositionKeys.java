// Stands in for a dialog position field: the keys its x and y go under.
package unnamed;

public final class PositionKeys extends KeyHolder {
    public final String xKey;
    public final String yKey;

    public PositionKeys(String xKey, String yKey) {
        this.xKey = xKey;
        this.yKey = yKey;
    }
}
