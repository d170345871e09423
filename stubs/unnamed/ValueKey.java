// Stands in for a dialog field with one value under one key.
package unnamed;

public final class ValueKey extends KeyHolder {
    public final String key;

    public ValueKey(String key) {
        this.key = key;
    }
}
