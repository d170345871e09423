package com.galsabex.shortcut;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.galsabex.service.FlowExecutionService;

import unnamed.ActivityScopeProvider;
import unnamed.BaseComponentActivity;
import unnamed.ComposableContentLambda;
import unnamed.ContentSetter;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineJob;
import unnamed.FlowLauncher;
import unnamed.FlowLink;
import unnamed.IdGenerator;
import unnamed.MutableValueState;
import unnamed.RunTokenJob;
import unnamed.RunTracker;
import unnamed.ShortcutRunContent;
import unnamed.SnapshotStates;

/** Transparent activity that is the target of a pinned shortcut; it starts the flow given by
 * the "flow_id" extra and finishes as soon as it leaves the foreground. */
public final class ShortcutRunActivity extends BaseComponentActivity {
    public static final int $stable;

    public final MutableValueState resumedState = SnapshotStates.mutableStateOf(false);
    public CoroutineJob runJob;
    public String runToken;
    // The menu of the running flow that this screen shows, if any.
    public FlowLink currentFlow;
    // True only once RunTracker.activeScreens was incremented in onCreate; onDestroy mirrors that guard.
    public boolean ownsCounter;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String flowId = intent != null ? intent.getStringExtra("flow_id") : null;
        if (flowId == null) {
            finish();
            return;
        }
        // These flags keep the transparent window from taking focus or touches, so input reaches
        // whatever is shown beneath it.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The counter is raised only after the flow_id check, so an early finish never leaves it
        // incremented.
        RunTracker.activeScreens.incrementAndGet();
        ownsCounter = true;
        ShortcutRunContent content = new ShortcutRunContent(this, (byte) 0);
        ContentSetter.setContent(this, new ComposableContentLambda(1828160304, true, content));
        // A restored token keeps the same run across recreation; the flow is only started on first creation.
        String savedToken = savedInstanceState != null
                ? savedInstanceState.getString("run_token")
                : null;
        String token = savedToken != null ? savedToken : IdGenerator.newId();
        runToken = token;
        CoroutineBuilders.launch(ActivityScopeProvider.activityScope(this), null, null,
                new RunTokenJob(this, token, null, (byte) 2), 3);
        // A recreated activity does not start the flow a second time. If the first start returns
        // false, the screen closes at once.
        if (savedInstanceState == null
                && !FlowLauncher.start(FlowExecutionService.Companion, this, flowId, null, null, token, 12)) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumedState.setValue(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumedState.setValue(false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String token = runToken;
        if (token != null) {
            outState.putString("run_token", token);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ownsCounter) {
            RunTracker.activeScreens.decrementAndGet();
        }
        // The run job is cancelled only on a real finish; a destroy for recreation leaves it
        // running.
        if (isFinishing()) {
            CoroutineJob job = runJob;
            if (job != null) {
                RunTracker.cancel(job, null);
            }
        }
    }

    /** Leaving the foreground ends this screen. */
    @Override
    public final void onStop() {
        super.onStop();
        // The check avoids calling finish() again when the activity is already finishing.
        if (!isFinishing()) {
            finish();
        }
    }

}
