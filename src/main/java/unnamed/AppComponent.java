/*
 * Holds one javax.inject Provider for each ProviderFactory case from 0 to 45, all made in the
 * constructor, plus two fields that add no new case. Every case except 7 is wrapped in
 * DoubleCheck, which calls the factory on the first get and returns that cached result afterwards.
 * Three entry points read these providers: injectReceiver and injectActivity fill fields of known
 * receiver and activity classes, and serviceComponentBuilder hands out ServiceComponentImpl
 * instances that keep a reference back to this component.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.galsabex.receiver.ExactAlarmPermissionReceiver;
import com.galsabex.widget.OverviewWidgetConfigureActivity;
import com.galsabex.widget.WidgetConfigureActivity;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The singleton component (Hilt's generated SingletonC): one provider per ProviderFactory case,
 * each a single instance except the AI chat view model (case 7), which is built anew for each
 * screen. flowStoreProvider is the repository's provider (FlowRepository is the FlowStore), and
 * shortcutSyncManagerProvider the one object no case builds.
 */
public final class AppComponent implements ComponentApi, GeneratedComponent, BroadcastReceiverInjector, ActivityInjector,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * The only module held here; the lambda behind shortcutSyncManagerProvider reads the
     * application context from it.
     */
    public final ApplicationContextModule applicationContextModule;
    public Provider logPrunerWorkerProvider;
    public Provider flowRepositoryProvider;
    public Provider databaseProvider;
    public Provider scheduleTriggerProvider;
    public Provider alarmPermissionCheckerProvider;
    public Provider stateStoreProvider;
    public Provider serviceControllerProvider;
    public Provider aiChatViewModelProvider;
    public Provider aiApiClientProvider;
    public Provider httpEngineProvider;
    public Provider errorMessagesProvider;
    public Provider appCategoriesProvider;
    public Provider deviceInfoSourceProvider;
    public Provider executionLogRepositoryProvider;
    public Provider installedAppsSourceProvider;
    public Provider chatMessageRepositoryProvider;
    public Provider flowEngineProvider;
    public Provider contextTriggerProvider;
    public Provider eventTriggerKind4Provider;
    public Provider contextTriggerKind1Provider;
    public Provider contextTriggerKind5Provider;
    public Provider contextTriggerKind2Provider;
    public Provider contextTriggerKind7Provider;
    public Provider eventTriggerKind0Provider;
    public Provider contextTriggerKind6Provider;
    public Provider contextTriggerKind0Provider;
    public Provider manualTriggerProvider;
    public Provider contextTriggerKind4Provider;
    public Provider contextTriggerKind3Provider;
    public Provider eventTriggerKind2Provider;
    public Provider eventTriggerKind1Provider;
    public Provider eventTriggerKind3Provider;
    public Provider serviceActionProvider;
    public Provider contextStoreProvider;
    public Provider stateConditionKind2Provider;
    public Provider stateConditionKind0Provider;
    public Provider deviceStateConditionKind0Provider;
    public Provider deviceStateConditionKind1Provider;
    public Provider deviceStateConditionKind3Provider;
    public Provider bluetoothConnectionConditionProvider;
    public Provider deviceStateConditionKind2Provider;
    public Provider stateConditionKind1Provider;
    public Provider notificationHelperProvider;
    public Provider wakeLockHelperProvider;
    public Provider permissionCheckerProvider;
    public Provider flowNotifierProvider;
    /**
     * Not a provider of its own: the constructor points it at flowRepositoryProvider, so asking
     * for the store or for the repository yields the same cached object.
     */
    public Provider flowStoreProvider;
    /**
     * Built outside ProviderFactory, from a lambda in the constructor.
     */
    public Provider shortcutSyncManagerProvider;

    /**
     * Only stores providers. DoubleCheck defers the factory until the first get, so no case is
     * built here, and every field is set before the constructor returns.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The integer is the factory's case index and follows the order of this list: 0 here, 2
        // for databaseProvider, 45 for flowNotifierProvider.
        logPrunerWorkerProvider = DoubleCheck.provider(new ProviderFactory(this, 0));
        flowRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 1));
        databaseProvider = DoubleCheck.provider(new ProviderFactory(this, 2));
        scheduleTriggerProvider = DoubleCheck.provider(new ProviderFactory(this, 3));
        alarmPermissionCheckerProvider = DoubleCheck.provider(new ProviderFactory(this, 4));
        stateStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 5));
        serviceControllerProvider = DoubleCheck.provider(new ProviderFactory(this, 6));
        // Left unwrapped, so two get calls run case 7 twice and return two separate objects.
        aiChatViewModelProvider = new ProviderFactory(this, 7);
        aiApiClientProvider = DoubleCheck.provider(new ProviderFactory(this, 8));
        httpEngineProvider = DoubleCheck.provider(new ProviderFactory(this, 9));
        errorMessagesProvider = DoubleCheck.provider(new ProviderFactory(this, 10));
        appCategoriesProvider = DoubleCheck.provider(new ProviderFactory(this, 11));
        deviceInfoSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 12));
        executionLogRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 13));
        installedAppsSourceProvider = DoubleCheck.provider(new ProviderFactory(this, 14));
        chatMessageRepositoryProvider = DoubleCheck.provider(new ProviderFactory(this, 15));
        flowEngineProvider = DoubleCheck.provider(new ProviderFactory(this, 16));
        contextTriggerProvider = DoubleCheck.provider(new ProviderFactory(this, 17));
        eventTriggerKind4Provider = DoubleCheck.provider(new ProviderFactory(this, 18));
        contextTriggerKind1Provider = DoubleCheck.provider(new ProviderFactory(this, 19));
        contextTriggerKind5Provider = DoubleCheck.provider(new ProviderFactory(this, 20));
        contextTriggerKind2Provider = DoubleCheck.provider(new ProviderFactory(this, 21));
        contextTriggerKind7Provider = DoubleCheck.provider(new ProviderFactory(this, 22));
        eventTriggerKind0Provider = DoubleCheck.provider(new ProviderFactory(this, 23));
        contextTriggerKind6Provider = DoubleCheck.provider(new ProviderFactory(this, 24));
        contextTriggerKind0Provider = DoubleCheck.provider(new ProviderFactory(this, 25));
        manualTriggerProvider = DoubleCheck.provider(new ProviderFactory(this, 26));
        contextTriggerKind4Provider = DoubleCheck.provider(new ProviderFactory(this, 27));
        contextTriggerKind3Provider = DoubleCheck.provider(new ProviderFactory(this, 28));
        eventTriggerKind2Provider = DoubleCheck.provider(new ProviderFactory(this, 29));
        eventTriggerKind1Provider = DoubleCheck.provider(new ProviderFactory(this, 30));
        eventTriggerKind3Provider = DoubleCheck.provider(new ProviderFactory(this, 31));
        serviceActionProvider = DoubleCheck.provider(new ProviderFactory(this, 32));
        contextStoreProvider = DoubleCheck.provider(new ProviderFactory(this, 33));
        stateConditionKind2Provider = DoubleCheck.provider(new ProviderFactory(this, 34));
        stateConditionKind0Provider = DoubleCheck.provider(new ProviderFactory(this, 35));
        deviceStateConditionKind0Provider = DoubleCheck.provider(new ProviderFactory(this, 36));
        deviceStateConditionKind1Provider = DoubleCheck.provider(new ProviderFactory(this, 37));
        deviceStateConditionKind3Provider = DoubleCheck.provider(new ProviderFactory(this, 38));
        bluetoothConnectionConditionProvider = DoubleCheck.provider(new ProviderFactory(this, 39));
        deviceStateConditionKind2Provider = DoubleCheck.provider(new ProviderFactory(this, 40));
        stateConditionKind1Provider = DoubleCheck.provider(new ProviderFactory(this, 41));
        notificationHelperProvider = DoubleCheck.provider(new ProviderFactory(this, 42));
        wakeLockHelperProvider = DoubleCheck.provider(new ProviderFactory(this, 43));
        permissionCheckerProvider = DoubleCheck.provider(new ProviderFactory(this, 44));
        flowNotifierProvider = DoubleCheck.provider(new ProviderFactory(this, 45));
        // Must come after flowRepositoryProvider is assigned above; placed earlier, it would copy
        // null.
        flowStoreProvider = flowRepositoryProvider;
        // DoubleCheck around a lambda: the ShortcutSyncManager is made once, on the first get,
        // from the application context the module supplies.
        shortcutSyncManagerProvider = DoubleCheck.provider(() -> new ShortcutSyncManager(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    /**
     * Fills fields only for ExactAlarmPermissionReceiver; any other receiver passes through
     * unchanged, with no error.
     */
    @Override
    public void injectReceiver(BroadcastReceiver receiver) {
        if (receiver instanceof ExactAlarmPermissionReceiver) {
            ExactAlarmPermissionReceiver target = (ExactAlarmPermissionReceiver) receiver;
            // The casts need case 1 to yield a FlowRepository and case 4 an
            // AlarmPermissionChecker; any other type would throw ClassCastException here.
            target.repository = (FlowRepository) flowRepositoryProvider.get();
            target.timeTriggerScheduler = (AlarmPermissionChecker) alarmPermissionCheckerProvider.get();
        }
    }

    /**
     * Two independent checks give each of the two widget configuration activities the shared
     * FlowRepository; any other activity is left as it is.
     */
    @Override
    public void injectActivity(Activity activity) {
        if (activity instanceof OverviewWidgetConfigureActivity) {
            ((OverviewWidgetConfigureActivity) activity).flowRepository = (FlowRepository) flowRepositoryProvider.get();
        }
        if (activity instanceof WidgetConfigureActivity) {
            ((WidgetConfigureActivity) activity).flowRepository = (FlowRepository) flowRepositoryProvider.get();
        }
    }

    /**
     * Each call returns a new builder, and each build makes a new ServiceComponentImpl, while all
     * of them share this one singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Copied to a local because inside the anonymous builder, this would mean the builder
        // rather than the component.
        AppComponent singleton = this;
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The service is not recorded; the built component depends only on the singleton.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceComponentImpl(singleton);
            }
        };
    }
}
