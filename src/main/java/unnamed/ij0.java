package unnamed;

import java.util.List;
import kotlin.Pair;

/** A dropdown's options (ComposeLambda 8): c the (key, label) pairs, shown by label and chosen by key. */
public final class ij0 {
    public final List<Pair> c;

    public ij0(List<Pair> c) {
        this.c = c;
    }
}
