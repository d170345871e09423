// Stands in for androidx.navigation.NavController's back stack (an ArrayDeque of entries).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BackStackHolder {
    public final List<StackEntry> entries = new ArrayList<>();
}
