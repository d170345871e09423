// Stands in for androidx.compose.foundation.lazy.LazyListScope: the items of a lazy list, composed
// here all at once, in order, in a column (nothing is lazy in the stand-in).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeScope {
    /** A run of items: count items with their keys and one content for all (single items have count 1). */
    static final class Run {
        final int count;
        final Function1 key;
        final Object content;
        final boolean indexed;

        Run(int count, Function1 key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final List<Run> runs = new ArrayList<>();

    /** item(key, content): content is called with (item scope, composer, changed). */
    public static void addItem(ComposeScope scope, Object key, Object content, int defaults) {
        scope.runs.add(new Run(1, key == null ? null : index -> key, content, false));
    }

    /** items(count, key, contentType, itemContent): itemContent is called with (item scope, index, composer, changed). */
    public void addItems(int count, Function1 key, Function1 contentType, Object itemContent) {
        runs.add(new Run(count, key, itemContent, true));
    }

    public int getItemCount() {
        int total = 0;
        for (Run run : runs) {
            total += run.count;
        }
        return total;
    }

    /** Composes every item in order, each in a group keyed by its key (or its position). */
    public void compose(ComposerImpl composer) {
        int position = 0;
        for (Run run : runs) {
            for (int i = 0; i < run.count; i++, position++) {
                composer.startMovableGroup(-1206497796, run.key == null ? position : run.key.invoke(i));
                if (run.indexed) {
                    ((Function4) run.content).invoke(this, i, composer, 0);
                } else {
                    ((Function3) run.content).invoke(this, composer, 0);
                }
                composer.endGroup(false);
            }
        }
    }
}
