/*
 * Mutable holder that pairs a ScopeUpdate source with a value and a list of children; it has no
 * behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEntry {

    public ScopeUpdate source;
    public ArrayList children;
    public Object value;

}
