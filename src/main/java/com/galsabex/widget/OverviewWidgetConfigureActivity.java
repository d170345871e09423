/*
 * Reads the widget id from the launching intent, checks it, and sets a cancelled result that
 * carries the id. It then launches a WidgetConfigureJob in the activity scope with the id and that
 * same result intent. The FlowRepository is supplied through the setter and read through
 * getFlowRepository.
 */
package com.galsabex.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityScopeProvider;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeHelper;
import unnamed.FlowRepository;
import unnamed.InjectableActivity;
import unnamed.OverviewWidgetCompanion;
import unnamed.WidgetConfigureJob;

/** Configuration screen for an overview widget; only widgets bound to this package are accepted. */
@AndroidEntryPoint
public final class OverviewWidgetConfigureActivity extends InjectableActivity {

    public FlowRepository flowRepository;

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when nothing has
     * set the field yet.
     */
    public final FlowRepository getFlowRepository() {
        FlowRepository flowRepository = this.flowRepository;
        if (flowRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flowRepository");
            throw null;
        }
        return flowRepository;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        int appWidgetId = getIntent().getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
        ComponentName provider = info != null ? info.provider : null;
        // A missing extra comes back as INVALID_APPWIDGET_ID and fails this test. An id with no
        // provider info also fails, because the package comparison then sees null.
        boolean validPeerWidget = appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID
                && Intrinsics.areEqual(provider != null ? provider.getPackageName() : null, getPackageName());
        if (!validPeerWidget) {
            finish();
            return;
        }

        Intent result = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The result starts as cancelled, so leaving the screen before another result is set makes
        // the host discard the new widget.
        setResult(RESULT_CANCELED, result);
        CoroutineBuilders.launch(ActivityScopeProvider.activityScope(this), null, null, new WidgetConfigureJob(this, appWidgetId, result, null), 3);
    }

    public final void setFlowRepository(FlowRepository flowRepository) {
        this.flowRepository = flowRepository;
    }

    public static final int $stable = 8;
    @Deprecated public static final int RECENT_LOG_LIMIT = 20;
    private static final OverviewWidgetCompanion Companion = new OverviewWidgetCompanion();
}
