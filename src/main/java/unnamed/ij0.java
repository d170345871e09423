package unnamed;

import java.util.List;

/** A dropdown's options (ComposeLambda 8): c the (key, label) pairs, shown by label and chosen by key. */
public final class ij0 {
    public final List<km3> c;

    public ij0(List<km3> c) {
        this.c = c;
    }
}
