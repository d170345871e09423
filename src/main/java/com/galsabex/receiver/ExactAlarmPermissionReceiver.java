/*
 * Reacts when the exact-alarm permission state changes. After Hilt injection it checks that the
 * action matches and that exact alarms can now be scheduled, then hands the work to a coroutine on
 * the default dispatcher. goAsync keeps the broadcast open while that coroutine runs, and the
 * coroutine body is given this receiver, with its injected repository and scheduler, together with
 * the pending result.
 */
package com.galsabex.receiver;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AlarmPermissionChecker;
import unnamed.CoroutineBody;
import unnamed.CoroutineBuilders;
import unnamed.HiltBroadcastReceiver;
import unnamed.FlowRepository;

@AndroidEntryPoint
public final class ExactAlarmPermissionReceiver extends HiltBroadcastReceiver {

    @Inject
    public FlowRepository repository;

    @Inject
    public AlarmPermissionChecker timeTriggerScheduler;

    public final FlowRepository getRepository() {
        return repository;
    }

    public final AlarmPermissionChecker getTimeTriggerScheduler() {
        return timeTriggerScheduler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        // inject must run first, because the scheduler check below reads an injected field;
        // broadcasts with any other action are ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED")) {
            return;
        }
        // When the new state does not allow exact alarms, nothing is started.
        if (!getTimeTriggerScheduler().canScheduleExactAlarms()) {
            return;
        }

        // goAsync lets onReceive return while the launched coroutine works; a new scope with its
        // own SupervisorJob is created for each broadcast, so launches never share a parent job.
        PendingResult pendingResult = goAsync();
        CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), null, null, new CoroutineBody(this, pendingResult, null, (byte) 21), 3);
    }

    public final void setRepository(FlowRepository repository) {
        this.repository = repository;
    }

    public final void setTimeTriggerScheduler(AlarmPermissionChecker timeTriggerScheduler) {
        this.timeTriggerScheduler = timeTriggerScheduler;
    }
}
