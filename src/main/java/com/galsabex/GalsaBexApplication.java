/*
 * Prepares the app process at startup by injecting a worker factory from the Hilt component,
 * registering three notification channels, and enqueuing one periodic log-pruning job. onCreate
 * calls injectAndCreate before anything else, so workerFactory is already set when
 * WorkManager.getInstance later in the same method reads getWorkManagerConfiguration.
 */
package com.galsabex;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.adsf.galsabex.R;
import com.galsabex.work.LogPrunerWorker;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.AppComponentSupplier;
import unnamed.Checks;
import unnamed.ComponentApi;
import unnamed.ExistingPolicy;
import unnamed.NexWorkerFactory;
import unnamed.PeriodicRequestBuilder;
import unnamed.RangeUtils;
import unnamed.UniqueWorkEnqueue;
import unnamed.WorkRequestBuilder;

@HiltAndroidApp
public final class GalsaBexApplication extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    /**
     * Null until injectAndCreate runs, and the configuration passes it on unchecked, so
     * WorkManager must not be set up before onCreate.
     */
    public NexWorkerFactory workerFactory;
    /**
     * Keeps injection to a single run, so a repeated call keeps the first factory.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new AppComponentSupplier(this));

    // Injects the worker factory once, then runs the framework's onCreate
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            ComponentApi injector = (ComponentApi) componentManager.generatedComponent();
            GalsaBexApplication application = (GalsaBexApplication) UnsafeCasts.unsafeCast(this);
            // Keyed by the worker's fully qualified class name; LogPrunerWorker is the only entry,
            // so it is the only worker given an injected provider.
            Map workerProviders = Collections.singletonMap("com.galsabex.work.LogPrunerWorker",
                    ((AppComponent) injector).logPrunerWorkerProvider);
            application.workerFactory = new NexWorkerFactory(workerProviders);
        }
        // Reached on every call, whether or not injection ran this time.
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    // WorkManager initializes itself on first use with this configuration, so workers are built
    // through the injected factory.
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel svc = new NotificationChannel(
                "galsabex_service", "GalsaBex Service", NotificationManager.IMPORTANCE_LOW);
        svc.setDescription("Persistent notification while automation is running");
        NotificationChannel actions = new NotificationChannel(
                "galsabex_actions", "Flow Notifications", NotificationManager.IMPORTANCE_DEFAULT);
        actions.setDescription("Notifications triggered by your automations");
        NotificationChannel alerts = new NotificationChannel(
                "galsabex_alerts", getString(R.string.channel_alerts_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        alerts.setDescription(getString(R.string.channel_alerts_description));
        // Creating channels whose IDs already exist updates their name and description rather than
        // failing, so this can run on every launch.
        nm.createNotificationChannels(Checks.asList(svc, actions, alerts));

        // Schedule weekly log pruning
        WorkRequestBuilder builder = new PeriodicRequestBuilder(LogPrunerWorker.class, (byte) 1);
        // The interval and flex are written straight into the builder's spec, so they must be set
        // before build is called.
        WorkSpec workSpec = (WorkSpec) builder.workSpec;
        // 604800000 ms is 7 days.
        workSpec.intervalDuration = 604800000L;
        // Flex clamped between the 5-minute minimum and the interval
        workSpec.flexDuration = RangeUtils.coerceIn(604800000L, 300000L, 604800000L);
        PeriodicWorkRequest pruneRequest = (PeriodicWorkRequest) builder.build();
        WorkManager workManager = WorkManager.getInstance(this);
        List requests = Collections.singletonList(pruneRequest);
        // Enqueued under the fixed name galsabex_log_pruner, so every launch refers to the same
        // named work rather than a new one.
        new UniqueWorkEnqueue(workManager, "galsabex_log_pruner", ExistingPolicy.KEEP, requests, 0).enqueue();
    }

}
