package unnamed;

import java.util.Arrays;
import java.util.List;

/** Fixed option lists of the dropdowns (e the time units, labelled by TextContextLambda). */
public final class OptionLists {
    public static final List<String> e = Arrays.asList("seconds", "minutes", "hours");

    private OptionLists() {
    }
}
