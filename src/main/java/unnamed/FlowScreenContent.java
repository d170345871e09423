/*
 * Builds the chat body in three nested nodes: a full-size box, a width-filling column, and a
 * weighted box. The weighted box shows a loading view, an empty-state list or the message list,
 * topped by a scroll button and a snackbar. An input bar follows it only when not loading. Every
 * state holder is read anew on each run, and each click handler is remembered in the composer and
 * rebuilt only when a value it captures changes. Each node repeats one sequence: choose a measure
 * policy, read key hash and locals, materialize the modifier, create or reuse the node, then set
 * those four properties.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FlowScreenContent implements ComposeFunction {
    public final AiChatController controller;
    public final SpeechController speechController;
    public final Context context;
    public final PermissionRequester permissionRequester;
    public final BooleanState uiState;
    public final Action onDismiss;
    /**
     * When false, the empty state is given an empty list instead of items.
     */
    public final boolean isDefaultList;
    public final List items;
    public final ScopeHolder lazyListState;
    public final boolean isExpanded;
    public final CoroutineScope coroutineScope;
    public final int selectedIndex;
    public final SnackbarState snackbarState;
    /**
     * Its integer value keys the movable group around the content area, so a new value makes the
     * composer treat that area as a different group rather than reuse the old one's remembered
     * state.
     */
    public final BooleanState sizeState;
    public final StateReader isSyncing;
    public final BooleanState isLoadingState;
    /**
     * Holds the SettingsState whose content text is the input bar's text.
     */
    public final BooleanState settingsState;
    public final BooleanState selectedState;
    /**
     * Names of images waiting to be sent; each one resolves to a file under the ai_images folder.
     */
    public final StateReader pendingImages;
    /**
     * Receives the input text saved just before speech recognition starts.
     */
    public final BooleanState imageState;

    /**
     * Arguments 15 to 20 go to isLoadingState, isSyncing, settingsState, pendingImages,
     * selectedState and imageState in that order.
     */
    public FlowScreenContent(AiChatController controller, SpeechController screenGuardedMode, Context inputText, PermissionRequester pendingItem, BooleanState onImagePicked, Action firestore, boolean manager, List sharedPreferences, ScopeHolder onImageSelected, boolean delegate, CoroutineScope photoUri, int listOwner, SnackbarState latestChatState, BooleanState mimeType, BooleanState isNearBottom, StateReader canEdit, BooleanState onScrolledToFirstMessage, BooleanState setError, BooleanState blocks, BooleanState realtimeManager) {
        this.controller = controller;
        this.speechController = screenGuardedMode;
        this.context = inputText;
        this.permissionRequester = pendingItem;
        this.uiState = onImagePicked;
        this.onDismiss = firestore;
        this.isDefaultList = manager;
        this.items = sharedPreferences;
        this.lazyListState = onImageSelected;
        this.isExpanded = delegate;
        this.coroutineScope = photoUri;
        this.selectedIndex = listOwner;
        this.snackbarState = latestChatState;
        this.sizeState = mimeType;
        this.isLoadingState = isNearBottom;
        this.isSyncing = canEdit;
        this.settingsState = onScrolledToFirstMessage;
        this.pendingImages = setError;
        this.selectedState = blocks;
        this.imageState = realtimeManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        int changed = (Integer) obj3;
        // When the caller left bits 6 clear, columnScope is compared here, giving 4 if it changed
        // and 2 if not.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(columnScope) ? 4 : 2;
        }
        // False only when changed masked with 19 equals 18: 18 gives false, while 2 or 4 give
        // true.
        boolean shouldExecute = (changed & 19) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldExecute)) {
            BaseModifier modifier = ModifierDefaults.BASE;
            Modifier2 paddedModifier = ModifierUtils.fillMaxSize(modifier, columnScope);
            EasingCurve origin = TaggedPolicy.offsetOrigin;
            EasingStrategy boxPolicy = BoxMeasure.rememberPolicy(origin, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = LayoutUtils.materialize(composerImpl, paddedModifier);
            // A node is created while the composer is inserting; on later runs the existing node
            // is reused and the setters below only update it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = ComposerCache.nodeFactory;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            OverwritingInputHandler setMeasurePolicy = Updater.setMeasurePolicy;
            UiSupport.setProperty(composerImpl, setMeasurePolicy, boxPolicy);
            OverwritingInputHandler setLocalMap = Updater.setCompositionLocalMap;
            UiSupport.setProperty(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            OverwritingInputHandler setKeyHash = Updater.setCompositeKeyHash;
            UiSupport.setProperty(composerImpl, setKeyHash, keyHashValue);
            UiSupport.updateKeyHash(composerImpl);
            OverwritingInputHandler setModifier = Updater.setModifier;
            UiSupport.setProperty(composerImpl, setModifier, materialized);

            // column holding the content area and the input bar
            Modifier2 widthModifier = AnimationSpecFactory.fillWidth(modifier);
            // The column uses topArrangement with offsetTopCenter alignment and fills the width.
            ColumnPolicy columnPolicy = ColumnMeasure.rememberPolicy(AppHelpers.topArrangement, TaggedPolicy.offsetTopCenter, composerImpl, 0);
            int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized2 = LayoutUtils.materialize(composerImpl, widthModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.setProperty(composerImpl, setMeasurePolicy, columnPolicy);
            UiSupport.setProperty(composerImpl, setLocalMap, localMap2);
            CompositionHelpers.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
            UiSupport.setProperty(composerImpl, setModifier, materialized2);

            // weighted box with the message list, the fab and the snackbar
            WeightSpec weight = new WeightSpec(1.0f, true);
            EasingStrategy boxPolicy2 = BoxMeasure.rememberPolicy(origin, false);
            int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized3 = LayoutUtils.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.setProperty(composerImpl, setMeasurePolicy, boxPolicy2);
            UiSupport.setProperty(composerImpl, setLocalMap, localMap3);
            CompositionHelpers.setKeyHash(keyHash3, composerImpl, setKeyHash, composerImpl);
            UiSupport.setProperty(composerImpl, setModifier, materialized3);

            // Closed after the three content branches. Each branch opens and closes its own
            // replace group, so the slot structure stays aligned whichever one runs.
            composerImpl.startMovableGroup(-1303893181, ((Number) this.sizeState.getValue()).intValue());
            BooleanState uiState = this.uiState;
            boolean loading = ((ChatState) uiState.getValue()).loading;
            AiChatController controller = this.controller;
            ScopeHolder lazyListState = this.lazyListState;
            EmptyValue empty = Composer.EMPTY;
            if (loading) {
                composerImpl.startReplaceGroup(-1303898533);
                // Loading takes priority, so no list is built, and onDismiss goes to the loading
                // view.
                ComposableSingletons.renderLoading(this.onDismiss, modifier, composerImpl, 48);
                composerImpl.end(false);
            } else {
                boolean noMessages = ((ChatState) uiState.getValue()).messages.isEmpty();
                List listItems = this.items;
                if (noMessages) {
                    composerImpl.startReplaceGroup(-1303890665);
                    if (!this.isDefaultList) {
                        listItems = EmptyList.INSTANCE;
                    }
                    boolean controllerChanged = composerImpl.changedInstance(controller);
                    Object clickAction = composerImpl.rememberedValue();
                    // Created on the first run and rebuilt only when the controller instance
                    // changes.
                    if (controllerChanged || clickAction == empty) {
                        clickAction = new ClickAction(controller, (byte) 0);
                        composerImpl.updateRememberedValue(clickAction);
                    }
                    ComposableSingletons.renderEmptyItems(listItems, (Function1) clickAction, modifier, composerImpl, 384);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1765348251);
                    // Padding of 16 on every side and spacing of 8 between items.
                    PaddingSpec paddingSpec = new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f);
                    CoroutineErrors shape = new CoroutineErrors((byte) 1);
                    ShapeArgs spacing = new ShapeArgs(8.0f, true, shape);
                    boolean stateChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(controller);
                    boolean expanded = this.isExpanded;
                    // The builder captures the expanded flag, the UI state, the controller and the
                    // items, so a change in any of them rebuilds it; a kept builder would render
                    // the old values.
                    boolean contentChanged = stateChanged | composerImpl.changedBoolean(expanded) | composerImpl.changedInstance(listItems);
                    Object content = composerImpl.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new ListContentBuilder(expanded, uiState, controller, listItems);
                        composerImpl.updateRememberedValue(content);
                    }
                    ListComposables.renderList(24966, 488, null, null, spacing, composerImpl, null, (Function1) content, lazyListState, modifier, paddingSpec, false);
                    composerImpl.end(false);
                }
            }
            // Closes the movable group.
            composerImpl.end(false);
            BooleanState isLoadingState = this.isLoadingState;
            // The button shows only when not loading, not syncing and with messages present. For
            // example, both flags false and two messages give true, while either flag true hides
            // it.
            boolean showFab = !(Boolean) isLoadingState.getValue() && !(Boolean) this.isSyncing.getValue() && !((ChatState) uiState.getValue()).messages.isEmpty();
            CoroutineScope scope = this.coroutineScope;
            boolean scopeChanged = composerImpl.changedInstance(scope);
            int selectedIndex = this.selectedIndex;
            // Rebuilt when the scope, the selected index or the list state changes, since the
            // action captures all three.
            boolean fabChanged = scopeChanged | composerImpl.changedInt(selectedIndex) | composerImpl.changed(lazyListState);
            Object fabAction = composerImpl.rememberedValue();
            if (fabChanged || fabAction == empty) {
                fabAction = new FabAction(scope, isLoadingState, selectedIndex, lazyListState);
                composerImpl.updateRememberedValue(fabAction);
            }
            ComposableSingletons.renderFab(showFab, (Action) fabAction, composerImpl, 6);
            EasingCurve bottomCenter = TaggedPolicy.offsetBottomCenter;
            // Aligns the snackbar to the bottom center of the weighted box.
            Modifier2 snackbarModifier = ModifierProvider.defaults.align(ModifierCompanion.EMPTY, bottomCenter);
            BottomBarComposables.render(this.snackbarState, snackbarModifier, null, composerImpl, 6, 4);
            // Closes the weighted box node.
            composerImpl.end(true);
            // The else branch opens an empty group, so both branches leave the same group
            // structure.
            if (!((ChatState) uiState.getValue()).loading) {
                composerImpl.startReplaceGroup(-2003974483);
                StateReader inputState = this.settingsState;
                SettingsState inputValue = (SettingsState) inputState.getValue();
                boolean textChanged = composerImpl.changedInstance(controller);
                Object textAction = composerImpl.rememberedValue();
                if (textChanged || textAction == empty) {
                    // Tag-4 action capturing the controller and the settings state, rebuilt when
                    // the controller changes.
                    textAction = new StateUpdateAction(controller, inputState, (byte) 4);
                    composerImpl.updateRememberedValue(textAction);
                }
                Function1 onTextChange = (Function1) textAction;
                StateReader pendingImages = this.pendingImages;
                List<String> fileNames = (List) pendingImages.getValue();
                ArrayList imageFiles = new ArrayList<>(CollectionUtils.sizeOrDefault(fileNames, 10));
                // Each name maps to ai_images/name under the files directory; for example "a.png"
                // gives a File for ai_images/a.png. mkdirs runs for every name.
                for (String fileName : fileNames) {
                    AiChatViewModel viewModel = controller.viewModel;
                    InstalledAppsSource sessionStore = viewModel.getSessionStore();
                    File filesDir = sessionStore.getContext().getFilesDir();
                    File dir = new File(filesDir, "ai_images");
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    imageFiles.add(new HeaderPair(fileName, file));
                }
                boolean removeChanged = composerImpl.changedInstance(controller);
                Object removeAction = composerImpl.rememberedValue();
                if (removeChanged || removeAction == empty) {
                    // A reference to removePendingImage on the controller, kept while the
                    // controller instance stays the same.
                    FunctionReference reference = new FunctionReference(1, controller, AiChatController.class, "removePendingImage",
                            "removePendingImage(Ljava/lang/String;)V", 0, (byte) 1);
                    composerImpl.updateRememberedValue(reference);
                    removeAction = reference;
                }
                Function1 onRemoveImage = (Function1) removeAction;
                boolean busy = ((ChatState) uiState.getValue()).busy;
                SpeechController speechController = this.speechController;
                boolean listening = speechController.getState() instanceof SpeechListeningState;
                // Sending is allowed with non-blank text or at least one pending image. Text "  "
                // with one image gives true; blank text with no images gives false.
                boolean canSend = !StringUtils.isBlank(((SettingsState) inputState.getValue()).content.text) || !((List) pendingImages.getValue()).isEmpty();
                Object settingsAction = composerImpl.rememberedValue();
                // Created once on the first run with no change check, so it keeps the
                // selectedState it first captured.
                if (settingsAction == empty) {
                    settingsAction = new SettingsAction(this.selectedState, (byte) 0);
                    composerImpl.updateRememberedValue(settingsAction);
                }
                Action onSettings = (Action) settingsAction;
                boolean speechChanged = composerImpl.changedInstance(speechController);
                Context context = this.context;
                boolean contextChanged = speechChanged | composerImpl.changedInstance(context);
                PermissionRequester permissionRequester = this.permissionRequester;
                boolean micChanged = contextChanged | composerImpl.changedInstance(permissionRequester);
                Object micAction = composerImpl.rememberedValue();
                if (micChanged || micAction == empty) {
                    // The kind-0 task toggles speech input; the slot order puts imageState where
                    // the handler saves the pre-speech text.
                    FlowActionTask task = new FlowActionTask(speechController, context, permissionRequester, inputState, this.imageState, (byte) 0);
                    composerImpl.updateRememberedValue(task);
                    micAction = task;
                }
                Action onMicClick = (Action) micAction;
                boolean sendChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(controller);
                Object sendAction = composerImpl.rememberedValue();
                if (sendChanged || sendAction == empty) {
                    // Rebuilt when the UI state or the controller changes.
                    sendAction = new TaskDispatcher(controller, uiState, inputState, (byte) 0);
                    composerImpl.updateRememberedValue(sendAction);
                }
                ComposableSingletons.renderItemList(inputValue, onTextChange, imageFiles, onRemoveImage, busy, listening, canSend, onSettings, onMicClick, (gq1) sendAction, null, composerImpl, 12582912);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2002414780);
                composerImpl.end(false);
            }
            // These two ends close the column and then the outer box, matching the first two node
            // starts.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
