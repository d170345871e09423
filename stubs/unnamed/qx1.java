// Stands in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn under the run screens' name: the
// items the content declares are all composed, in order, in one column (nothing is lazy here).
package unnamed;

import java.util.ArrayList;

public final class qx1 {
    /** LazyListScope: item and items declare the rows, which are composed after the content returns. */
    public static final class Scope {
        final ArrayList<Object[]> rows = new ArrayList<>();

        /** item(key, contentType) { content } with the item scope and the composer. */
        public void item(Object key, Object contentType, wq1 content) {
            rows.add(new Object[] {key, content, null});
        }

        /** items(count, key, contentType) { index -> itemContent }. */
        public void items(int count, rq1 key, rq1 contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                rows.add(new Object[] {key == null ? null : key.invoke(i), itemContent, i});
            }
        }
    }

    /** The LazyItemScope an xq1 row gets. */
    private static final fl2 ITEM_SCOPE = new fl2();

    private qx1() {
    }

    /** LazyColumn(modifier, state, contentPadding, ..., content) in the lowered argument order. */
    public static void b(int changed, int defaults, Object state, Object reverseLayout, Object verticalArrangement, ComposerImpl composer, Object horizontalAlignment, rq1 content, Object flingBehavior, UiModifier modifier, jl3 contentPadding, boolean userScrollEnabled) {
        Scope scope = new Scope();
        content.invoke(scope);
        Controls.startLayout(composer, true, null);
        UiModifier padded = modifier == null ? new UiModifier() : modifier;
        if (contentPadding != null) {
            padded = padded.then(UiModifier.padding(0.0F, contentPadding.d(), 0.0F, contentPadding.c()));
        }
        composer.currentNode().setModifier(padded);
        for (Object[] row : scope.rows) {
            composer.startMovableGroup(-1, row[0]);
            if (row[2] == null) {
                ((wq1) row[1]).d(scope, composer, 0);
            } else if (row[1] instanceof xq1) {
                ((xq1) row[1]).o(ITEM_SCOPE, row[2], composer, 0);
            } else {
                ((TwoArgItem) row[1]).item(scope, row[2], composer);
            }
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    /** The row content of items(): (item scope, index, composer, changed) in the lowered form. */
    public interface TwoArgItem {
        void item(Object scope, Object index, ComposerImpl composer);
    }
}
