/*
 * Builds one object per numeric id: get() switches on providerId, constructs the object on the
 * spot and pulls its dependencies from the providers held by the shared AppComponent. Ids 1, 7,
 * 13, 15 and 16 assemble repositories, the chat view model and the flow engine from other
 * providers. Ids 8, 10 and 16 reuse the HttpClient from httpEngineProvider, and id 9 configures
 * and builds an HttpClient. The remaining ids create single triggers, actions, conditions, stores
 * or helpers, mostly from the application context. Ids outside 0 to 45 fail only when get() runs.
 */
package unnamed;

import com.galsabex.data.local.GalsaBexDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.ktor.client.HttpClient;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provider 工厂，按编号创建组件中的各个实例
 */
public final class ProviderFactory implements Provider {

    /**
     * Shared component whose providers supply every dependency that a branch does not construct
     * itself.
     */
    public final AppComponent component;

    public final byte providerId;

    public ProviderFactory(AppComponent component, int providerId) {
        this.component = component;
        // The int is narrowed to a byte: ids 0 to 45 pass unchanged, but 300 would become 44 and
        // select that branch.
        this.providerId = (byte) providerId;
    }

    /**
     * Nothing is cached in this class, so two calls with the same id construct two objects; any
     * sharing comes only from the component providers that a branch consults.
     */
    @Override
    public Object get() {
        AppComponent component = this.component;
        byte providerId = this.providerId;
        return switch (providerId) {
            // Id 0 hands this factory itself to a ProviderEntryPoint.
            case 0 -> new ProviderEntryPoint(this);
            case 1 -> {
                // Each DAO comes from a separate databaseProvider.get() call, so they share one
                // database only if that provider returns the same instance each time.
                GalsaBexDatabase database = (GalsaBexDatabase) component.databaseProvider.get();
                FlowDao flowDao = ((GalsaBexDatabase) component.databaseProvider.get()).flowDao();
                ProvisionChecks.checkNotNull(flowDao);
                ExecutionStepDao flowStepDao = ((GalsaBexDatabase) component.databaseProvider.get()).executionStepDao();
                ProvisionChecks.checkNotNull(flowStepDao);
                ExecutionLogDao flowLogDao = ((GalsaBexDatabase) component.databaseProvider.get()).executionLogDao();
                ProvisionChecks.checkNotNull(flowLogDao);
                // FlowRepository takes the log DAO before the step DAO, the reverse of the order
                // in which they are fetched.
                yield new FlowRepository(database, flowDao, flowLogDao, flowStepDao);
            }
            // Each call builds a new database handle on the application context. Existing data is
            // found only while the file name stays "galsabex.db".
            case 2 -> (GalsaBexDatabase) DatabaseBuilders.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), GalsaBexDatabase.class, "galsabex.db").build();
            // Ids 3, 5 and 6 need no dependencies.
            case 3 -> new ScheduleTrigger();
            case 4 -> new AlarmPermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 5 -> new StateStore();
            case 6 -> new ServiceController();
            case 7 -> {
                ApplicationContextModule module = component.applicationContextModule;
                // The view model gets an AiChatService built for it alone from seven dependencies;
                // the installed-apps source and the application context are passed both to that
                // service and to the view model.
                yield new AiChatViewModel(new AiChatService((AiApiClient) component.aiApiClientProvider.get(), (ErrorMessages) component.errorMessagesProvider.get(), (AppCategories) component.appCategoriesProvider.get(), (DeviceInfoSource) component.deviceInfoSourceProvider.get(), (ExecutionLogRepository) component.executionLogRepositoryProvider.get(), (InstalledAppsSource) component.installedAppsSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(module)), (FlowStore) component.flowStoreProvider.get(), (ChatMessageRepository) component.chatMessageRepositoryProvider.get(), (InstalledAppsSource) component.installedAppsSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(module));
            }
            case 8 -> {
                Object companion = AiApiClient.Companion;
                // The client wraps whatever HttpClient httpEngineProvider supplies.
                yield new AiApiClient((HttpClient) component.httpEngineProvider.get());
            }
            case 9 -> {
                // The plugins are installed first. The engine settings are then filled in and run
                // through engineConfigBlock, and only after that are settings and config handed to
                // HttpClient.
                HttpClientConfig config = new HttpClientConfig((byte) 0);
                config.install(ContentPlugin.KEY, new ConfigLambda((byte) 28));
                config.install(TimeoutPlugin.KEY, new ConfigLambda((byte) 29));
                ConfigBlock engineConfigBlock = (ConfigBlock) config.engineConfigBlock;
                EngineSettings settings = new EngineSettings();
                settings.configureBlock = new SettingsLambda((byte) 1);
                settings.setupBlock = new SettingsLambda((byte) 2);
                engineConfigBlock.invoke(settings);
                // EngineFactory receives the same settings object that engineConfigBlock has just
                // been given, together with the client configuration.
                yield new HttpClient(new EngineFactory(settings), config.config);
            }
            // Ids 10, 11, 12 and 14 each take a single dependency, either the shared HttpClient or
            // the application context.
            case 10 -> new ErrorMessages((HttpClient) component.httpEngineProvider.get());
            case 11 -> new AppCategories(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 12 -> new DeviceInfoSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 13 -> {
                // The ExecutionLogRepository is built on the DAO returned by globalVariableDao(),
                // which is checked for null first.
                GlobalVariableDao executionLogDao = ((GalsaBexDatabase) component.databaseProvider.get()).globalVariableDao();
                ProvisionChecks.checkNotNull(executionLogDao);
                yield new ExecutionLogRepository(executionLogDao);
            }
            case 14 -> new InstalledAppsSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 15 -> {
                // Chat messages are stored through the AI conversation DAO.
                AiConversationDao chatMessageDao = ((GalsaBexDatabase) component.databaseProvider.get()).aiConversationDao();
                ProvisionChecks.checkNotNull(chatMessageDao);
                yield new ChatMessageRepository(chatMessageDao);
            }
            // Assembles the flow engine from three sets of triggers, actions and conditions and
            // from shared stores and helpers.
            case 16 -> {
                ApplicationContextModule module = component.applicationContextModule;
                FlowStore flowStore = (FlowStore) component.flowStoreProvider.get();
                ExecutionLogRepository executionLogRepository = (ExecutionLogRepository) component.executionLogRepositoryProvider.get();
                // The first SetBuilder argument, 16, equals the number of add calls that follow;
                // the action and condition builders likewise pass 26 and 8.
                SetBuilder triggerSet = new SetBuilder(16, (byte) 1);
                // Every trigger comes from a component provider rather than being built here.
                triggerSet.add(component.contextTriggerProvider.get());
                triggerSet.add(component.eventTriggerKind4Provider.get());
                triggerSet.add(component.contextTriggerKind1Provider.get());
                triggerSet.add(component.contextTriggerKind5Provider.get());
                triggerSet.add(component.scheduleTriggerProvider.get());
                triggerSet.add(component.contextTriggerKind2Provider.get());
                triggerSet.add(component.contextTriggerKind7Provider.get());
                triggerSet.add(component.eventTriggerKind0Provider.get());
                triggerSet.add(component.contextTriggerKind6Provider.get());
                triggerSet.add(component.contextTriggerKind0Provider.get());
                triggerSet.add(component.manualTriggerProvider.get());
                triggerSet.add(component.contextTriggerKind4Provider.get());
                triggerSet.add(component.contextTriggerKind3Provider.get());
                triggerSet.add(component.eventTriggerKind2Provider.get());
                triggerSet.add(component.eventTriggerKind1Provider.get());
                triggerSet.add(component.eventTriggerKind3Provider.get());
                Set triggers = triggerSet.build();
                SetBuilder actionSet = new SetBuilder(26, (byte) 1);
                // Most actions are built here: SystemAction once for each kind from 0 to 19, plus
                // a SimpleAction, an HttpRequestHandler on the shared HttpClient, a ServiceAction
                // on the StateStore, ControllerAction kinds 1 and 0, and the ServiceAction from
                // serviceActionProvider.
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 15));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 8));
                actionSet.add(new SimpleAction());
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 16));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 4));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 10));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 9));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 6));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 17));
                Object companion = HttpRequestHandler.Companion;
                actionSet.add(new HttpRequestHandler((HttpClient) component.httpEngineProvider.get()));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 7));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 18));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 1));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 2));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 5));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 0));
                // This ServiceAction takes the StateStore, whereas id 32 gives ServiceAction a
                // ContextStore.
                actionSet.add(new ServiceAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (StateStore) component.stateStoreProvider.get()));
                actionSet.add(new ControllerAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (ServiceController) component.serviceControllerProvider.get(), (byte) 1));
                actionSet.add(new ControllerAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (ServiceController) component.serviceControllerProvider.get(), (byte) 0));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 14));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 12));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 19));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 13));
                actionSet.add(component.serviceActionProvider.get());
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 11));
                actionSet.add(new SystemAction(ApplicationContextModule_ProvideContextFactory.provideContext(module), (byte) 3));
                Set actions = actionSet.build();
                SetBuilder conditionSet = new SetBuilder(8, (byte) 1);
                // All eight conditions come from component providers.
                conditionSet.add(component.stateConditionKind2Provider.get());
                conditionSet.add(component.stateConditionKind0Provider.get());
                conditionSet.add(component.deviceStateConditionKind0Provider.get());
                conditionSet.add(component.deviceStateConditionKind1Provider.get());
                conditionSet.add(component.deviceStateConditionKind3Provider.get());
                conditionSet.add(component.bluetoothConnectionConditionProvider.get());
                conditionSet.add(component.deviceStateConditionKind2Provider.get());
                conditionSet.add(component.stateConditionKind1Provider.get());
                Set conditions = conditionSet.build();
                // FlowEngine receives the three sets together with the flow store, the log
                // repository, the alarm-permission checker, the notification and wake-lock
                // helpers, and the application context.
                yield new FlowEngine(flowStore, executionLogRepository, triggers, actions, conditions, (AlarmPermissionChecker) component.alarmPermissionCheckerProvider.get(), (NotificationHelper) component.notificationHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(module), (WakeLockHelper) component.wakeLockHelperProvider.get());
            }
            // Ids 17 to 31 build triggers: a ContextTrigger with no arguments, ContextTrigger
            // kinds 0 to 7 on the application context, EventTrigger kinds 0 to 4 and a
            // ManualTrigger.
            case 17 -> new ContextTrigger();
            case 18 -> new EventTrigger((byte) 4);
            case 19 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 1);
            case 20 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 5);
            case 21 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 2);
            case 22 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 7);
            case 23 -> new EventTrigger((byte) 0);
            case 24 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 6);
            case 25 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 0);
            case 26 -> new ManualTrigger();
            case 27 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 4);
            case 28 -> new ContextTrigger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 3);
            case 29 -> new EventTrigger((byte) 2);
            case 30 -> new EventTrigger((byte) 1);
            case 31 -> new EventTrigger((byte) 3);
            // Id 32 builds a ServiceAction on the ContextStore from contextStoreProvider; id 33
            // builds a ContextStore from the application context.
            case 32 -> new ServiceAction(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (ContextStore) component.contextStoreProvider.get());
            case 33 -> new ContextStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            // Ids 34 to 41 build conditions: StateCondition kinds 0 to 2, DeviceStateCondition
            // kinds 0 to 3 on the application context, and a BluetoothConnectionCondition.
            case 34 -> new StateCondition((byte) 2);
            case 35 -> new StateCondition((byte) 0);
            case 36 -> new DeviceStateCondition(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 0);
            case 37 -> new DeviceStateCondition(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 1);
            case 38 -> new DeviceStateCondition(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 3);
            case 39 -> {
                Object companion = BluetoothConnectionCondition.Companion;
                yield new BluetoothConnectionCondition(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            }
            case 40 -> new DeviceStateCondition(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (byte) 2);
            case 41 -> new StateCondition((byte) 1);
            // Ids 42 to 45 build helpers on the application context; id 44 also takes the
            // alarm-permission checker and id 45 the flow store.
            case 42 -> new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 43 -> new WakeLockHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            case 44 -> new PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (AlarmPermissionChecker) component.alarmPermissionCheckerProvider.get());
            case 45 -> new FlowNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (FlowStore) component.flowStoreProvider.get());
            // Any other id, such as 46, throws an AssertionError holding that id, and only when
            // get() is called, not at construction.
            default -> throw new AssertionError(providerId);
        };
    }
}
