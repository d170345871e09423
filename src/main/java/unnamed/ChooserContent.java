/*
 * Draws the app chooser sheet each time it composes. First comes a search field bound to
 * textState. While loadingState is true, a progress indicator follows. Otherwise each app in
 * appsState gets a clickable text row if its label contains the search text. ChooserEffect fills
 * appsState and loadingState, and this class only reads them. A tap records the package in
 * selectionState and hands it to onSelected.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The app chooser sheet's content: a search field, then while loading a progress indicator, else
 * the launcher apps whose label holds the search text; a tap hands the app's package name to
 * onSelected.
 */
public final class ChooserContent implements wq1 {
    /** One launcher app: its package and label. */
    public static final class App {
        public final String packageName;
        public final String label;

        public App(String packageName, String label) {
            this.packageName = packageName;
            this.label = label;
        }
    }

    private final Function1 onSelected;
    private final ChooserState state;
    private final Context context;
    private final MutableState selectionState;
    private final MutableState textState;
    private final MutableState loadingState;
    private final MutableState appsState;

    public ChooserContent(Function1 onSelected, ChooserState state, Context context, MutableState selectionState, MutableState textState, MutableState loadingState, MutableState appsState) {
        this.onSelected = onSelected;
        this.state = state;
        this.context = context;
        this.selectionState = selectionState;
        this.textState = textState;
        this.loadingState = loadingState;
        this.appsState = appsState;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        String query = (String) textState.getValue();
        // Each edit writes the new text back to textState, and that value becomes the query on the
        // next pass.
        Controls.textField(query, value -> {
            textState.setValue(value.toString());
            return kotlin.Unit.INSTANCE;
        }, context.getString(com.adsf.galsabex.R.string.chooser_search), composerImpl);
        // While loading, the method returns right after the spinner, so no rows are drawn from a
        // list that may still be empty.
        if (((Boolean) loadingState.getValue()).booleanValue()) {
            Controls.progress(composerImpl);
            return kotlin.Unit.INSTANCE;
        }
        // The query and each label are lowered with Locale.ROOT, so matching ignores case and does
        // not depend on the device locale. An empty query is contained in every label, so every
        // app shows. For example, "cal" matches both "Calendar" and "Local".
        String needle = query.toLowerCase(Locale.ROOT);
        for (Object obj : (List) appsState.getValue()) {
            App app = (App) obj;
            if (!app.label.toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            // The package goes into selectionState before onSelected is called. ChooserLoad later
            // reads it back from there when an activity result arrives.
            UiModifier row = new UiModifier().then(UiModifier.clickable(true, () -> {
                selectionState.setValue(app.packageName);
                onSelected.invoke(app.packageName);
            }));
            TextKt.b(app.label, row, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
