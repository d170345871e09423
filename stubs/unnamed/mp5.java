// Stands in for the Play services ImmutableList (listIterator; h the empty iterator) under TaggedPolicy's name.
package unnamed;

import java.util.List;

public abstract class mp5 {
    public static final ip5 h = new ip5(java.util.Collections.emptyList());

    public abstract List<Object> j();

    public ip5 listIterator(int index) {
        return new ip5(j().subList(index, j().size()));
    }

    public boolean isEmpty() {
        return j().isEmpty();
    }
}
