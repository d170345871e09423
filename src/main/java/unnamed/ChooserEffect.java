/*
 * Loads the chooser's app list. It queries the activities that answer MAIN with the LAUNCHER
 * category and keeps one App per package, leaving out this app's own. It sorts them by label,
 * ignoring case, and stores them in appsState. Only then does it set loadingState to false, so
 * ChooserContent swaps its spinner for rows that are already present. All the work runs in one
 * pass and never suspends.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The app chooser's loading effect: the launcher apps (one entry per package, ordered by label,
 * this app left out) go into appsState, then loading ends.
 */
public final class ChooserEffect implements SuspendFunction2 {
    private final Context context;
    private final MutableState appsState;
    private final MutableState loadingState;

    public ChooserEffect(Context context, MutableState appsState, MutableState loadingState, Continuation continuation, byte kind) {
        this.context = context;
        this.appsState = appsState;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // A package with several launcher activities appears only once, under the label of its
        // first activity in the query results.
        List<String> seen = new ArrayList<>();
        List<ChooserContent.App> apps = new ArrayList<>();
        for (ResolveInfo info : found) {
            String pkg = info.activityInfo.packageName;
            if (pkg.equals(context.getPackageName()) || seen.contains(pkg)) {
                continue;
            }
            seen.add(pkg);
            apps.add(new ChooserContent.App(pkg, info.loadLabel(pm).toString()));
        }
        // Sorting uses compareToIgnoreCase, so "apple" and "Zoom" sort as a, then z, rather than
        // with capitals first.
        apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        appsState.setValue(apps);
        loadingState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
