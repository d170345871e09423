/*
 * Value holder for a navigation entry's screen, selection flag and label, with field-wise
 * equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavItem {
    public final Screen screen;
    public final boolean selected;
    public final String label;

    public NavItem(Screen screen, boolean selected, String label) {
        this.screen = screen;
        this.selected = selected;
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The label compares null-safely, while screen uses its own equals.
            return (other instanceof NavItem) && this.screen.equals(((NavItem) other).screen) && this.selected == ((NavItem) other).selected && Intrinsics.areEqual(this.label, ((NavItem) other).label);
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same three fields as equals; screen and label are dereferenced here, so
        // both must be non-null to hash.
        return this.label.hashCode() + HashUtil.combineBoolean(this.screen.hashCode() * 31, 31, this.selected);
    }

    public final String toString() {
        return StringUtil.appendTail(new StringBuilder("NavItem(screen=").append(this.screen).append(", selected=").append(this.selected).append(", label="), this.label, ")");
    }
}
