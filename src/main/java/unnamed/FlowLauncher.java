package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galsabex.service.FlowExecutionService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class FlowLauncher {

    /**
     * Launches the execution service for a flow.
     * Bits 4, 8 and 16 of {@code defaultsMask} replace triggerVars, triggerId and runToken
     * with their defaults (no variables, no trigger id, no run token).
     * @return true if the start request went through.
     */
    public static boolean start(
            FlowExecutionService.Companion launcher,
            Context context,
            String flowId,
            Map triggerVars,
            String triggerId,
            String runToken,
            int defaultsMask) {
        // Each default bit is tested independently, so a mask of 28 (4 + 8 + 16) resets all three
        // optional arguments.
        if ((defaultsMask & 4) != 0) {
            triggerVars = MapsKt.emptyMap();
        }
        if ((defaultsMask & 8) != 0) {
            triggerId = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            runToken = null;
        }
        try {
            Intent intent = new Intent(context, FlowExecutionService.class);
            intent.setAction("com.galsabex.action.RUN_FLOW");
            intent.putExtra("flow_id", flowId);
            // Null optional values are left out of the intent, so the service sees them as absent.
            if (triggerId != null) {
                intent.putExtra("trigger_id", triggerId);
            }
            if (runToken != null) {
                intent.putExtra("run_token", runToken);
            }
            // triggerVars must not be null. Every key and value must be a String, or the cast
            // throws before the service starts and the method returns false.
            if (!triggerVars.isEmpty()) {
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) triggerVars.entrySet()) {
                    bundle.putString((String) entry.getKey(), (String) entry.getValue());
                }
                intent.putExtra("trigger_vars", bundle);
            }
            // Any exception from the start request is logged here and turned into false.
            context.startForegroundService(intent);
            return true;
        } catch (Exception e) {
            Log.w("FlowExecutionService", "Could not start service to run flow", e);
            return false;
        }
    }

    /**
     * Runs, through the service, each enabled flow with an NFC_TAG trigger whose tag_id is
     * [tagId] (hex, case ignored), with the tag's id, type and time as its trigger variables.
     * The flows are read off the main thread; the starts follow.
     */
    public static void launchForTag(Context context, String tagId) {
        Context app = context.getApplicationContext();
        FlowStore flows = (FlowStore) ((AppComponent) ((GeneratedComponentManagerHolder) app).generatedComponent()).flowStoreProvider.get();
        TagRuns.launch(app, flows, tagId);
    }

    /**
     * This sends an intent with no action or extras. Failures are only logged, so the caller gets
     * no signal.
     */
    public static void startServiceFromBackground(Context context) {
        try {
            context.startForegroundService(new Intent(context, FlowExecutionService.class));
        } catch (Exception e) {
            Log.w("FlowExecutionService", "Could not start foreground service from background", e);
        }
    }
}
