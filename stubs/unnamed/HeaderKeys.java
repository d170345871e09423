// Stands in for a dialog field of three values: the keys they go under.
package unnamed;

public final class HeaderKeys extends KeyHolder {
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;

    public HeaderKeys(String firstKey, String secondKey, String thirdKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }
}
