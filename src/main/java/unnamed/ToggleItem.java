/*
 * Setting entry holding a key, label and description. getKey returns the key, equality compares
 * all three strings, and the hash combines all three.
 */
package unnamed;

public final class ToggleItem extends SettingItem {
    public final String key;
    public final String label;
    public final String description;

    public ToggleItem(String key, String label, String description) {
        this.key = key;
        this.label = label;
        this.description = description;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be a ToggleItem whose three
     * strings all match, so fields are expected to be non-null.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            label40: {
                if (other instanceof ToggleItem) {
                    ToggleItem item = (ToggleItem)other;
                    if (this.key.equals(item.key) && this.label.equals(item.label) && this.description.equals(item.description)) {
                        break label40;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 is combined with label in HashUtil.combine, then the description's
        // hash is added.
        int keyHash = this.key.hashCode() * 31;
        int combined = HashUtil.combine(this.label, keyHash, 31);
        return this.description.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces the form Toggle(key=…, label=…, description=…).
        return StringUtil.appendTail(StringUtil.concat("Toggle(key=", this.key, ", label=", this.label, ", description="), this.description, ")");
    }
}
