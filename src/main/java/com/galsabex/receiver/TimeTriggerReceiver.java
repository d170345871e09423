package com.galsabex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import unnamed.AlarmPermissionChecker;
import unnamed.ImageRequest;
import unnamed.TimeEvents;
import unnamed.TriggerType;

/** The alarm of a TIME trigger: sets its next alarm, then reports it to the armed trigger. */
public final class TimeTriggerReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String flowId = intent.getStringExtra("flow_id");
        String triggerId = intent.getStringExtra("trigger_id");
        if (flowId == null || triggerId == null) {
            return;
        }
        HashMap<String, String> args = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("trigger_args");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                args.put(key, bundle.getString(key));
            }
        }
        // The next time comes after this alarm's own time, even if the clock reads a little earlier.
        long after = Math.max(System.currentTimeMillis(), intent.getLongExtra("at", 0L));
        new AlarmPermissionChecker(context).schedule(flowId, new ImageRequest(triggerId, TriggerType.TIME, args), after);
        TimeEvents.events.emit(triggerId);
    }
}
