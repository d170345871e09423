// Stands in for a composable list builder's scope (the sections a builder lambda adds, in order).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeBuilder {
    public final List<Object> items = new ArrayList<>();
}
