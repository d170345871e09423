package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The content of each route of the navigation graph (DispatchingFunction kind 6), called by the nav
 * host with (scope, entry, composer, changed). The kind picks the route: 0 flows, 1 runs/{logId},
 * 2 logs, 3 flows/{flowId}?focus={focus}, 4 about, 5 global_variables, 6 ai_settings, 7 home,
 * 8 ai_chat?flowId={flowId}. Screens go back with the controller's popBackStack and open other
 * routes with navigate.
 */
public final class RouteContent implements Function4 {
    public final NavHostHolder navController;
    public final byte kind;

    public RouteContent(NavHostHolder navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Action onBack = new Action() {
            @Override
            public Object run() {
                return navController.popBackStack();
            }
        };
        // 5 global variables, 6 AI settings, 7 home (RouteScreens).
        switch (kind) {
            case 0:
                // A flow opens in the editor, with the part to focus when one is given; the other
                // callback opens the AI chat. Both view models come from the composition's defaults.
                Lambda2 openFlow = (flowId, focus) -> {
                    navController.navigate("flows/" + flowId + (focus == null ? "" : "?focus=" + focus));
                    return kotlin.Unit.INSTANCE;
                };
                FlowComposablesKt.FlowPermissionScreen(null, null, openFlow, () -> {
                    navController.navigate("ai_chat");
                    return kotlin.Unit.INSTANCE;
                }, (UiComposer) composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The run's view model reads logId from the entry's arguments.
                AppUtils.ViewModelScreen(onBack, null, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            case 2: {
                // The logs list, on the entry's view model; a tap opens that run.
                ComposerImpl c = (ComposerImpl) composer;
                StoreOwner owner = ViewModelHolderLocal.a(c);
                RunLogs.screen((RunLogsViewModel) ViewModelFactory.J(RunLogsViewModel.class, owner, SchemaBuilder.C(ComposerOps.B(owner), c),
                        ComposerOps.A(owner), c), logId -> {
                    navController.navigate("runs/" + logId);
                    return kotlin.Unit.INSTANCE;
                }, c);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                ComposeIcons.showAppIcon(onBack, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            case 3: {
                // The editor of the flow in the route, kept while the entry stays: edits save at once.
                ComposerImpl c = (ComposerImpl) composer;
                StackEntry stackEntry = (StackEntry) entry;
                FlowScreenViewModel editor = (FlowScreenViewModel) RememberSaveable.rememberSaveable(new Object[]{stackEntry.route},
                        () -> new ViewModelComponent(c.context).editor(stackEntry.arguments), c, 0);
                FlowEditorViews.editorBody(editor, onBack, onBack, name -> {
                    editor.transformState(flow -> FlowEntry.copy((FlowEntry) flow, null, (String) name, null, null, null, 0, 0, null, null, null, null, null, 0xFFFF & ~4));
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // The chat screen body over the graph's chat view model, on the controller's state and snackbar.
                ComposerImpl c = (ComposerImpl) composer;
                AiChatController controller = (AiChatController) RememberSaveable.rememberSaveable(new Object[0],
                        () -> new AiChatController((AiChatViewModel) new ViewModelComponent(c.context).component.aiChatViewModelProvider.get()), c, 0);
                FlowScreenContent screen = (FlowScreenContent) RememberSaveable.rememberSaveable(new Object[0], () -> new FlowScreenContent(controller,
                        new SpeechController(c.context), c.context, null, controller.uiState, onBack, true, java.util.Collections.emptyList(),
                        new ScopeHolder(0, null), false, kotlinx.coroutines.CoroutineScopeKt.MainScope(), 0, controller.snackbar, new MutableValueState(0),
                        new MutableValueState(true), new MutableValueState(false), new MutableValueState(new SettingsState("", 0L)), controller.pendingImages,
                        new MutableValueState(false), new MutableValueState(null)), c, 0);
                screen.invoke(new ColumnScope(), c, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ComposerImpl c = (ComposerImpl) composer;
                ItemsViewModel items = (ItemsViewModel) RememberSaveable.rememberSaveable(new Object[0],
                        () -> new ViewModelComponent(c.context).build(ItemsViewModel.class), c, 0);
                RouteScreens.globalVariables(items, c);
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                RouteScreens.aiSettings((ComposerImpl) composer);
                return kotlin.Unit.INSTANCE;
            default:
                RouteScreens.home(route -> {
                    navController.navigate((String) route);
                    return kotlin.Unit.INSTANCE;
                }, (ComposerImpl) composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
