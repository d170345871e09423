// Stands in for a list an effect adds an item to while it is in the composition (a snapshot state list).
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends ArrayList<Object> {
}
