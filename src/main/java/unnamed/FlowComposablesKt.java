/*
 * Builds the Compose UI for a flows screen and its permission setup: a dialog scaffold, an
 * animated empty state, a permission card, the main permission screen, running and loading pills,
 * a popup item list, a status pill and an error-coloured header. Every function follows the same
 * pattern. It opens a restart group, packs per-parameter change flags into a dirty int, skips its
 * body when nothing changed, caches objects in positional remembered slots, and registers a
 * restarter when the group ends. FlowPermissionScreen resolves its view models, collects their
 * flows into state, starts keyed effects, and shows FlowScaffold while its saveable dialog flag is
 * true. FlowStatusCard owns the expanded and mode states that it passes to FlowItemList.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.adsf.galsabex.R;
import com.galsabex.service.FlowExecutionService;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static holder for the composable functions; it declares no constructor or instance state, and
 * every member is static.
 */
public abstract class FlowComposablesKt {

    /**
     * A long packed from the floats 1.0 and 0.0 through PackedFloats.pack.
     */
    public static final long DefaultColor = PackedFloats.pack(1.0F, 0.0F);
    /**
     * Declared without an initializer and assigned 80 in the static block below.
     */
    public static final float DefaultHeight;

    static {
        DefaultHeight = 80.0F;
    }

    /**
     * Shows an alert dialog whose content and top bar share two saveable states and one remembered
     * FlowScreenState; onBack is both the dismiss request and the action wrapped in
     * ContentWrapper. The dirty int gives onBack the low slot (4 when changed, 2 when the same)
     * and content the next slot (32 or 16), on top of the caller's bits in i.
     */
    public static final void FlowScaffold(Lambda0 onBack, Lambda2 content, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Must be balanced by endRestartGroup below on every path, including the skip branch.
        composerImpl.startRestartGroup(-1534762432);
        int dirty = i | (composerImpl.changedInstance(onBack) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the "same" bit of each slot, and 18 is 2 plus 16. For
        // example, if both lambdas are the same instances and the caller leaves bit 0 clear, dirty
        // & 0x13 is 18 and the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noInputs = new Object[0];
            // Remembered slots are positional: on first composition rememberedValue returns the
            // Empty marker, and the new object is stored so that later compositions read the same
            // instance back. Adding, removing or reordering these calls shifts every later slot.
            Object firstInit = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (firstInit == empty) {
                firstInit = new StateInitializer((byte) 13);
                composerImpl.updateRememberedValue(firstInit);
            }
            // Saved through rememberSaveable with no inputs, so this value is restored from saved
            // state instead of being rebuilt; the remembered StateInitializer only produces the
            // first value.
            MutableValueState mutableState = (MutableValueState) RememberSaveable.rememberSaveable(noInputs, (Lambda0) firstInit, composerImpl, 48);
            Object[] noInputs2 = new Object[0];
            Object secondInit = composerImpl.rememberedValue();
            if (secondInit == empty) {
                secondInit = new StateInitializer((byte) 14);
                composerImpl.updateRememberedValue(secondInit);
            }
            // A second, independent saveable state with its own initializer slot; both states go
            // to the content and top bar lambdas below.
            MutableValueState mutableState2 = (MutableValueState) RememberSaveable.rememberSaveable(noInputs2, (Lambda0) secondInit, composerImpl, 48);
            Object screenStateValue = composerImpl.rememberedValue();
            if (screenStateValue == empty) {
                screenStateValue = new FlowScreenState();
                composerImpl.updateRememberedValue(screenStateValue);
            }
            // Plain remembered, not saveable: unlike the two states above, it is recreated
            // whenever this composition is rebuilt from scratch.
            FlowScreenState flowScreenState = (FlowScreenState) screenStateValue;
            ConfigHolder2 configHolder2 = (ConfigHolder2) composerImpl.consume(CompositionLocals.LocalConfigHolder2);
            // Recomposing with a different ConfigHolder2 rebuilds the effect object so that it
            // captures the new holder.
            boolean configChanged = composerImpl.changed(configHolder2);
            Object effect = composerImpl.rememberedValue();
            if (configChanged || effect == empty) {
                effect = new ScaffoldEffect(flowScreenState, configHolder2, null, (byte) 2);
                composerImpl.updateRememberedValue(effect);
            }
            // The key is the unit constant, which never differs between recompositions, so the key
            // alone never restarts this effect.
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) effect, UnitValue.INSTANCE);
            // ScaffoldSlotContent and TopBarContent receive the same two saveable states and
            // FlowScreenState, so changes made in one are visible in the other. dirty & 0xe
            // forwards onBack's change flags into the dialog's first-parameter slot.
            ComposeWidgets.alertDialog(onBack, ComposeSupport.rememberLambda(-1526332280, new ScaffoldSlotContent(content, mutableState, mutableState2, (byte) 1), composerImpl), null,
                    ComposeSupport.rememberLambda(1730050442, new ContentWrapper(onBack, (byte) 9), composerImpl), null, UiDefaults.scaffoldDialogTitle,
                    ComposeSupport.rememberLambda(172173581, new TopBarContent(flowScreenState, mutableState, mutableState2, (byte) 1), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl,
                    dirty & 0xe | 0x1b0c30, 16276);
        } else {
            // Nothing changed, so the composer keeps the previously emitted dialog and skips the
            // remembered slots of this group.
            composerImpl.skipToGroupEnd();
        }
        // A null result means no scope needs restarting; otherwise the restarter re-invokes
        // FlowScaffold with the original arguments and the caller's original flags i.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FlowScaffoldRestarter(onBack, content, i, (byte) 0);
        }
    }


    /**
     * Centers a column with an icon, a title and a subtitle. The column's graphics layer is driven
     * by two floats that a launched effect animates, both starting at 0.
     */
    public static final void EmptyFlowsState(UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(652776718);
        // Only the caller's bits decide skipping here: the modifier is never compared, so the body
        // runs unless i has exactly the "same" bit 2 in the low slot and bit 0 clear.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            Object firstValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (firstValue == empty) {
                // StateFactory.create(0.0F) is called only on first composition; later passes
                // reuse the stored AnimatedFloat, so the animation progress survives
                // recomposition.
                firstValue = StateFactory.create(0.0F);
                composerImpl.updateRememberedValue(firstValue);
            }
            AnimatedFloat animatable = (AnimatedFloat) firstValue;
            Object secondValue = composerImpl.rememberedValue();
            if (secondValue == empty) {
                secondValue = StateFactory.create(0.0F);
                composerImpl.updateRememberedValue(secondValue);
            }
            AnimatedFloat animatable2 = (AnimatedFloat) secondValue;
            // Both shapes are read from the theme on every execution and are passed to the launch
            // effect below.
            CornerShape mediumShape = OneUi8Theme.shapes(composerImpl).medium();
            CornerShape smallShape = OneUi8Theme.shapes(composerImpl).small();
            // Non-short-circuit | runs every changedInstance call, and each call reads and records
            // its own slot; short-circuiting would skip slots and misalign those that follow.
            boolean inputsChanged = composerImpl.changedInstance(animatable) | composerImpl.changedInstance(mediumShape)
                    | composerImpl.changedInstance(animatable2) | composerImpl.changedInstance(smallShape);
            Object effect = composerImpl.rememberedValue();
            if (inputsChanged || effect == empty) {
                // The effect receives both animatables and both shapes; it is rebuilt only when
                // one of those four instances changes, and it is launched with the unit key.
                FlowLaunchEffect launchEffect = new FlowLaunchEffect(animatable, mediumShape, animatable2, smallShape, null, (byte) 0);
                composerImpl.updateRememberedValue(launchEffect);
                effect = launchEffect;
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) effect, UnitValue.INSTANCE);
            // The outer box fills the available size and centers its single child through the
            // center alignment.
            UiModifier boxModifier = modifier.then(SizeModifiers.fillSize);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            // The compound key hash is a long folded into an int through Long.hashCode before it
            // is set on the node.
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap boxLocals = composerImpl.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            // Opens the node group that endGroup(true) closes below. inserting is true on first
            // composition, which creates a new node; otherwise the existing node is reused in
            // place.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = UiNodeConstructors.constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Node properties are applied in this order: measure policy, composition locals, key
            // hash, materialized modifier. ComposeUtils.set writes only through the composer, so
            // this order mirrors node creation.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.set(composerImpl, setLocalMap, boxLocals);
            Integer boxKey = boxKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, boxKey);
            ComposeUtils.applyKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, boxMaterialized);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            boolean animatablesChanged = composerImpl.changedInstance(animatable) | composerImpl.changedInstance(animatable2);
            Object layerBlock = composerImpl.rememberedValue();
            if (animatablesChanged || layerBlock == empty) {
                // FadeScaleLayer reads both animatables inside the graphics layer block, so the
                // column's appearance follows the effect's animation.
                layerBlock = new FadeScaleLayer(animatable, animatable2, (byte) 0);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Lambda1 layerLambda = (Lambda1) layerBlock;
            BaseModifier base = BaseModifier.INSTANCE;
            // The column starts from the empty base modifier plus the layer only; its size comes
            // from its content, and the box centers it.
            UiModifier columnModifier = ComposeSupport.graphicsLayer(base, layerLambda);
            // Children stack from the top and are centered horizontally; the trailing 48 goes to
            // measurePolicy unchanged.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap columnLocals = composerImpl.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUtils.set(composerImpl, setLocalMap, columnLocals);
            // The same node setup as the box, except that the key hash goes through
            // NodeKeys.applyCompositeKeyHash instead of separate set and apply calls.
            NodeKeys.applyCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeUtils.set(composerImpl, setModifier, columnMaterialized);
            // A 72-unit empty-state icon tinted with onSurfaceVariant at 0.38 alpha.
            IconView.icon(AppIcons.emptyIcon(), null, SizeModifiers.size(base, 72.0F), ColorUtil.withAlpha(0.38F, OneUi8Theme.colors(composerImpl).onSurfaceVariant), composerImpl, 432, 0);
            // Vertical rhythm: 16 units below the icon, the large title, 4 units, then the
            // subtitle in onSurfaceVariant.
            Spacers.spacer(composerImpl, SizeModifiers.height(base, 16.0F));
            Texts.text(StringResources.stringResource(R.string.flows_empty_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    OneUi8Theme.typography(composerImpl).titleLarge, composerImpl, 0, 0, 131070);
            Spacers.spacer(composerImpl, SizeModifiers.height(base, 4.0F));
            String subtitle = StringResources.stringResource(R.string.flows_empty_subtitle, composerImpl);
            TextStyleSpec subtitleStyle = OneUi8Theme.typography(composerImpl).bodyMedium;
            Texts.text(subtitle, null, OneUi8Theme.colors(composerImpl).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
            // Two node groups were opened, box then column; these calls close them in reverse
            // order, column first, and removing either leaves the group stack unbalanced.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EmptyStateRestart(modifier, i, (byte) 1);
        }
    }


    /**
     * Renders a card whose click runs onClosePreview; PermissionSetupBody receives the entry, both
     * booleans and the remaining three callbacks. Its card color depends on whether the theme
     * colors are dark.
     */
    public static final void PermissionSetupContent(FlowEntry flowEntry, boolean z, Lambda0 onClosePreview, Lambda1 onTestAction, Lambda0 onMarkAttempted, Lambda0 onSkip, UiModifier modifier, boolean z2, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(699897514);
        // Slot values by parameter: flowEntry 4/2, z 32/16, onClosePreview 256/128, onTestAction
        // 2048/1024, onMarkAttempted 16384/8192, onSkip 131072/65536, and z2 8388608/4194304. The
        // modifier slot is filled with the constant 0x180000 instead of being compared.
        int dirty = i | (composerImpl.changedInstance(flowEntry) ? 4 : 2) | (composerImpl.changedBoolean(z) ? 32 : 16)
                | (composerImpl.changedInstance(onClosePreview) ? 256 : 128) | (composerImpl.changedInstance(onTestAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(onMarkAttempted) ? 16384 : 8192) | (composerImpl.changedInstance(onSkip) ? 131072 : 65536)
                | 0x180000 | (composerImpl.changedBoolean(z2) ? 8388608 : 4194304);
        UiModifier resultModifier;
        // 0x492493 selects bit 0 and the "same" bit of all eight slots, and 4793490 is that mask
        // without bit 0. The body is skipped only when every slot matches its same pattern and bit
        // 0 is clear; one changed argument is enough to run it.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ThemeTokens themeTokens = ((AppTheme) composerImpl.consume(AppThemeLocals.LocalAppTheme)).colors;
            // Dark theme colors use surfaceContainerHigh and light ones use surfaceBright as the
            // card container.
            CardColorSpec cardColors = CardColorDefaults.containerColors(FlowStateKt.isDark(themeTokens) ? themeTokens.surfaceContainerHigh : themeTokens.surfaceBright, composerImpl);
            // dirty >> 6 & 0xe moves onClosePreview's flags from its own slot into the card's
            // first-parameter slot, so the card can skip work when the callback is unchanged.
            CardLayouts.card(onClosePreview, SizeModifiers.fillWidth, true, null, cardColors, null,
                    ComposeSupport.rememberLambda(1039341973, new PermissionSetupBody(flowEntry, z, onTestAction, onSkip, z2, onMarkAttempted), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x6000000);
            // The execute branch hands the restarter the base modifier, while the skip branch
            // hands it the modifier that came in.
            resultModifier = BaseModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PermissionSetupUpdate(flowEntry, z, onClosePreview, onTestAction, onMarkAttempted, onSkip, resultModifier, z2, i);
        }
    }


    /**
     * The main permission/flow screen. It resolves both view models when defaults apply, collects
     * their flows, keeps a de-duplicated sorted entry list, and runs several keyed effects for
     * running status, incoming values, setup, steps, messages and lifecycle. It then lays out the
     * scaffold, the optional import and result dialogs, the permission setup screen and the
     * optional FlowScaffold dialog.
     */
    public static final void FlowPermissionScreen(PermissionSetupViewModel permissionSetupViewModel, GlobalVariableAnalyzer globalVariableAnalyzer, Lambda2 onTestAction, Lambda0 onMarkAttempted, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1941778125);
        // 0x12 marks the two view model slots as "same" without comparing them; onTestAction uses
        // 256/128 and onMarkAttempted uses 2048/1024.
        int dirty = i | 0x12 | (composerImpl.changedInstance(onTestAction) ? 256 : 128) | (composerImpl.changedInstance(onMarkAttempted) ? 2048 : 1024);
        PermissionSetupViewModel finalViewModel;
        GlobalVariableAnalyzer analyzer;
        // Like the other functions, 0x493 covers bit 0 and the same bit of four slots, and 1170 is
        // that pattern without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Default arguments are evaluated inside their own defaults group, closed by
            // endDefaults below.
            composerImpl.startDefaults();
            int defaultsDirty;
            PermissionSetupViewModel viewModel;
            // When the caller's bit 0 is set and the defaults are still valid, the passed view
            // models are kept and the defaults group is skipped.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // ~0x7e clears bits 1 to 6, the flag slots of both view models, so later checks
                // see no recorded change for them.
                defaultsDirty = dirty & ~0x7e;
                viewModel = permissionSetupViewModel;
                analyzer = globalVariableAnalyzer;
            } else {
                // Default view models come from the current ViewModelStoreOwner
                StoreOwner owner = ViewModelLocals.current(composerImpl);
                // Without a store owner, the resolution cannot proceed: the failure is reported
                // through Failures.illegalState and the method returns at once.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.remember(ComposeUtils.defaultFactoryOf(owner), composerImpl);
                ViewModelExtras extras = ComposeUtils.extrasOf(owner);
                // The view model is looked up in the owner's store with the remembered default
                // factory and the owner's extras, so recompositions under the same owner get the
                // same instance back.
                viewModel = (PermissionSetupViewModel) ViewModelResolver.resolve(JvmClassMappingKt.getKotlinClass(PermissionSetupViewModel.class), owner, factory, extras, composerImpl);
                // The owner is looked up again for the second view model, and the same null check
                // and resolution steps repeat for GlobalVariableAnalyzer.
                StoreOwner owner2 = ViewModelLocals.current(composerImpl);
                if (owner2 == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory2 = ViewModelFactories.remember(ComposeUtils.defaultFactoryOf(owner2), composerImpl);
                ViewModelExtras extras2 = ComposeUtils.extrasOf(owner2);
                analyzer = (GlobalVariableAnalyzer) ViewModelResolver.resolve(JvmClassMappingKt.getKotlinClass(GlobalVariableAnalyzer.class), owner2, factory2, extras2, composerImpl);
                defaultsDirty = dirty & ~0x7e;
            }
            composerImpl.endDefaults();
            // Each flow is collected into a snapshot state, so a new emission recomposes this
            // function; the item list is read immediately for the sync effect below.
            MutableValueState flowState = FlowStateKt.collect(viewModel.flowState, composerImpl);
            MutableValueState editorState = FlowStateKt.collect(viewModel.editorState, composerImpl);
            MutableValueState executionState = FlowStateKt.collect(viewModel.executionState, composerImpl);
            List list = (List) FlowStateKt.collect(viewModel.items, composerImpl).getValue();
            Object pendingValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (pendingValue == empty) {
                // Two separate TrackedEntries, one pending and one visible, plus a seen-id set;
                // all three are created once and shared with the sync effect.
                pendingValue = new TrackedEntries();
                composerImpl.updateRememberedValue(pendingValue);
            }
            TrackedEntries pendingEntries = (TrackedEntries) pendingValue;
            Object visibleValue = composerImpl.rememberedValue();
            if (visibleValue == empty) {
                visibleValue = new TrackedEntries();
                composerImpl.updateRememberedValue(visibleValue);
            }
            TrackedEntries visibleEntries = (TrackedEntries) visibleValue;
            Object seenValue = composerImpl.rememberedValue();
            if (seenValue == empty) {
                seenValue = new LinkedHashSet<>();
                composerImpl.updateRememberedValue(seenValue);
            }
            Set set = (Set) seenValue;
            // Wrapping the list in remembered state lets the running effect read the newest items
            // without being relaunched on each new list.
            MutableValueState latestItems = SnapshotStates.rememberState(list, composerImpl);
            // Each changed call records its own slot, so all three run; the constant 900 never
            // differs between compositions and never forces a change on its own.
            boolean syncChanged = composerImpl.changed(latestItems) | composerImpl.changedInstance(set) | composerImpl.changedLong(900L);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                // The sync effect gets the latest-items state, both TrackedEntries and the seen
                // set; it is rebuilt only when one of the compared inputs changes and is launched
                // with the unit key.
                ListSyncEffect listSyncEffect = new ListSyncEffect(latestItems, pendingEntries, set, visibleEntries, null, (byte) 4, false);
                composerImpl.updateRememberedValue(listSyncEffect);
                syncEffect = listSyncEffect;
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) syncEffect, UnitValue.INSTANCE);
            // Sorting runs on every execution, producing a new list from visibleEntries.entries
            // with EntryComparator.
            List sortedEntries = ListUtils.sortedWith(visibleEntries.entries, new EntryComparator((byte) 22));
            boolean sortedChanged = composerImpl.changed(sortedEntries);
            Object keysValue = composerImpl.rememberedValue();
            // The id set is rebuilt only when changed reports a different sorted list. A
            // LinkedHashSet keeps the sorted order and drops repeats: ids a, b, a become {a, b}.
            if (sortedChanged || keysValue == empty) {
                LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                keysValue = linkedHashSet;
                Iterator iterator = sortedEntries.iterator();
                while (iterator.hasNext()) {
                    linkedHashSet.add(((PermissionEntry) iterator.next()).id);
                }
                composerImpl.updateRememberedValue(keysValue);
            }
            Set set2 = (Set) keysValue;
            StateFlow resultFlow = analyzer.getState();
            // The analyzer's state flow is collected with its current value as the initial state,
            // so the first frame already sees it.
            ValueState resultState = FlowStateKt.collectState(resultFlow, resultFlow.getValue(), composerImpl, 0, 0);
            Object[] noInputs = new Object[0];
            Object dialogInit = composerImpl.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new StateInitializer((byte) 11);
                composerImpl.updateRememberedValue(dialogInit);
            }
            // The dialog flag is saveable; it controls the FlowScaffold dialog at the end of this
            // method and is passed to the setup effect and the scaffold content.
            MutableValueState showDialog = (MutableValueState) RememberSaveable.rememberSaveable(noInputs, (Lambda0) dialogInit, composerImpl, 48);
            Object pendingStepValue = composerImpl.rememberedValue();
            if (pendingStepValue == empty) {
                // The pending permission step starts as null; PermissionStepEffect fills it and
                // PermissionBinding clears it.
                pendingStepValue = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(pendingStepValue);
            }
            MutableValueState pendingStep = (MutableValueState) pendingStepValue;
            InsetsHolder insets = InsetsProvider.current(composerImpl);
            ListScrollState listState = ListStates.remember(composerImpl);
            // Compact when the configured screen height is under 480 dp: 400 gives true and 480
            // gives false.
            boolean compactHeight = ((Configuration) composerImpl.consume(AndroidLocals.configuration)).screenHeightDp < 480;
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            Object[] noInputs2 = new Object[0];
            Object selectionInit = composerImpl.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new StateInitializer((byte) 12);
                composerImpl.updateRememberedValue(selectionInit);
            }
            // Saveable selection mode; while it is true, the back handler below is enabled.
            MutableValueState selectionMode = (MutableValueState) RememberSaveable.rememberSaveable(noInputs2, (Lambda0) selectionInit, composerImpl, 48);
            Object hostValue = composerImpl.rememberedValue();
            if (hostValue == empty) {
                hostValue = new MessageHostState();
                composerImpl.updateRememberedValue(hostValue);
            }
            MessageHostState snackbarHostState = (MessageHostState) hostValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once and kept in its slot, so launches from the
                // scaffold content share one scope.
                scopeValue = ComposeEffects.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            RememberedScope coroutineScope = (RememberedScope) scopeValue;
            LocalKey themeLocal = AppThemeLocals.LocalAppTheme;
            CornerShape smallShape = ((AppTheme) composerImpl.consume(themeLocal)).cornerShapes.small();
            // Running status comes from FlowExecutionService.running, a static flow, and not from
            // either view model.
            MutableValueState running = FlowStateKt.collect(FlowExecutionService.running, composerImpl);
            Object lastRunValue = composerImpl.rememberedValue();
            if (lastRunValue == empty) {
                lastRunValue = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(lastRunValue);
            }
            MutableValueState lastRun = (MutableValueState) lastRunValue;
            Object firstRunValue = composerImpl.rememberedValue();
            if (firstRunValue == empty) {
                // Starts as TRUE; StateEffect receives it along with the running and last-run
                // states.
                firstRunValue = SnapshotStates.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(firstRunValue);
            }
            MutableValueState firstRun = (MutableValueState) firstRunValue;
            // The current running value is the effect key, so a change between true and false
            // relaunches the effect.
            Boolean runningKey = ((Boolean) running.getValue()).booleanValue();
            boolean runningChanged = composerImpl.changed(running);
            Object runningEffect = composerImpl.rememberedValue();
            if (runningChanged || runningEffect == empty) {
                runningEffect = new StateEffect(firstRun, running, lastRun, null, (byte) 3);
                composerImpl.updateRememberedValue(runningEffect);
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) runningEffect, runningKey);
            // A new ResultContract is built on every execution, while the callback bound to
            // context and analyzer is rebuilt only when one of them changes.
            ResultContract contract = new ResultContract((byte) 1);
            boolean launcherChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(analyzer);
            Object launcherCallback = composerImpl.rememberedValue();
            if (launcherChanged || launcherCallback == empty) {
                launcherCallback = new ContextBinding(context, analyzer, (byte) 0);
                composerImpl.updateRememberedValue(launcherCallback);
            }
            // The resulting launcher is passed into the main scaffold content.
            PermissionRequester launcher = UiDefaults.rememberLauncher(contract, (Lambda1) launcherCallback, composerImpl, 0);
            Object importedValueHolder = composerImpl.rememberedValue();
            if (importedValueHolder == empty) {
                importedValueHolder = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(importedValueHolder);
            }
            MutableValueState importedText = (MutableValueState) importedValueHolder;
            // The incoming value from FlowKeys is collected and used as the effect key;
            // KeyedEffect gets both the incoming state and importedText, which drives the import
            // dialog.
            MutableValueState incoming = FlowStateKt.collect(FlowKeys.incomingValue, composerImpl);
            String incomingValue = (String) incoming.getValue();
            boolean incomingChanged = composerImpl.changed(incoming);
            Object incomingEffect = composerImpl.rememberedValue();
            if (incomingChanged || incomingEffect == empty) {
                incomingEffect = new KeyedEffect(incoming, importedText, null);
                composerImpl.updateRememberedValue(incomingEffect);
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) incomingEffect, incomingValue);
            String importedValue = (String) importedText.getValue();
            // Each branch opens its own replace group with a distinct key, so the composer swaps
            // group contents when the import text appears or disappears; the empty group keeps the
            // structure balanced.
            if (importedValue == null) {
                composerImpl.startReplaceGroup(1405791068);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1405791069);
                Object dismissImport = composerImpl.rememberedValue();
                if (dismissImport == empty) {
                    // Remembered once; the wrapper over importedText is the dialog's dismiss
                    // action.
                    dismissImport = new StateWrapper(importedText, (byte) 25);
                    composerImpl.updateRememberedValue(dismissImport);
                }
                // StatusBody receives the analyzer, the imported text and its state, and
                // ProgressContent receives the same state.
                ComposeWidgets.alertDialog((Lambda0) dismissImport, ComposeSupport.rememberLambda(-1356225111, new StatusBody(analyzer, importedValue, importedText, (byte) 20), composerImpl), null,
                        ComposeSupport.rememberLambda(864509031, new ProgressContent(importedText, (byte) 9), composerImpl), null, UiDefaults.importDialogTitle, UiDefaults.importDialogText, null, 0L, 0L, 0L, 0L, null, composerImpl,
                        1772598, 16276);
                composerImpl.endGroup(false);
            }
            boolean dialogInputsChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(showDialog);
            // 0x380 isolates onTestAction's slot (bits 7 to 9); 256 is the "changed" value 4
            // shifted left by 6, so this is true only when the callback differs from last time.
            int testActionBits = defaultsDirty & 0x380;
            boolean setupChanged = testActionBits == 256 | dialogInputsChanged;
            Object setupEffect = composerImpl.rememberedValue();
            if (setupChanged || setupEffect == empty) {
                // The setup effect captures viewModel, onTestAction and showDialog, and it
                // relaunches only when the view model key changes.
                StateEffect stateEffect = new StateEffect(viewModel, onTestAction, showDialog, null, (byte) 4);
                composerImpl.updateRememberedValue(stateEffect);
                setupEffect = stateEffect;
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) setupEffect, viewModel);
            ValueState permissionSetup = FlowStateKt.collect(viewModel.permissionSetupState, composerImpl);
            boolean stepChanged = composerImpl.changedInstance(viewModel);
            Object stepEffect = composerImpl.rememberedValue();
            if (stepChanged || stepEffect == empty) {
                // Launched with the view model as key; PermissionStepEffect receives pendingStep,
                // the state read below as the current step.
                stepEffect = new PermissionStepEffect(viewModel, pendingStep, null, (byte) 2);
                composerImpl.updateRememberedValue(stepEffect);
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) stepEffect, viewModel);
            boolean messageChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object messageEffect = composerImpl.rememberedValue();
            if (messageChanged || messageEffect == empty) {
                // Two MessageEffect objects with the same inputs, but with the host state and the
                // context passed in swapped order; each has its own remembered slot and its own
                // launch keyed by the view model.
                messageEffect = new MessageEffect(viewModel, context, snackbarHostState, null);
                composerImpl.updateRememberedValue(messageEffect);
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) messageEffect, viewModel);
            boolean messageChanged2 = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object messageEffect2 = composerImpl.rememberedValue();
            if (messageChanged2 || messageEffect2 == empty) {
                messageEffect2 = new MessageEffect(viewModel, snackbarHostState, context, null);
                composerImpl.updateRememberedValue(messageEffect2);
            }
            ComposeEffects.launchedEffect(composerImpl, (Lambda2) messageEffect2, viewModel);
            LifecycleHost lifecycleOwner = (LifecycleHost) composerImpl.consume(LifecycleLocals.lifecycleOwner);
            boolean lifecycleChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                // A disposable effect keyed by the lifecycle owner; the observer object captures
                // both the owner and the view model.
                lifecycleEffect = new LifecycleObserverEffect(lifecycleOwner, viewModel, (byte) 0);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            ComposeEffects.disposableEffect(lifecycleOwner, (Lambda1) lifecycleEffect, composerImpl);
            boolean selectionActive = (Boolean) selectionMode.getValue();
            boolean selectionChanged = composerImpl.changed(selectionMode);
            Object backValue = composerImpl.rememberedValue();
            if (selectionChanged || backValue == empty) {
                backValue = new StateWrapper(selectionMode, (byte) 26);
                composerImpl.updateRememberedValue(backValue);
            }
            // Back presses are intercepted only while selectionActive is true; the handler wraps
            // the selection state.
            BackHandling.handle(selectionActive, (Lambda0) backValue, composerImpl, 0);
            // The scaffold is inset by the system-bar insets. Dark theme colors use surface and
            // light ones use surfaceContainer for its container.
            UiModifier scaffoldModifier = InsetsModifiers.padding(BaseModifier.INSTANCE, insets.systemBars);
            ThemeTokens themeTokens = ((AppTheme) composerImpl.consume(themeLocal)).colors;
            long containerColor = FlowStateKt.isDark(themeTokens) ? themeTokens.surface : themeTokens.surfaceContainer;
            // ScaffoldMainContent receives nearly all screen state, including the de-duplicated id
            // set, the launcher, the selection state, showDialog and the shared coroutine scope.
            // The bottom content gets the sorted entries and running status.
            FlowStateKt.scaffold(scaffoldModifier, ComposeSupport.rememberLambda(-325448209, new ScaffoldBodyContent(insets, onMarkAttempted, sortedEntries, running, context, lastRun), composerImpl), null,
                    ComposeSupport.rememberLambda(-36628819, new SnackbarHostContent(snackbarHostState, (byte) 1), composerImpl), null, 0, containerColor, 0L, null,
                    ComposeSupport.rememberLambda(-1728708284,
                            new ScaffoldMainContent(smallShape, flowState, context, compactHeight, listState, running, viewModel, coroutineScope, executionState, set2, onTestAction, editorState,
                                    snackbarHostState, selectionMode, launcher, showDialog), composerImpl),
                    composerImpl, 805309488, 436);
            // Shows the result dialog only while the analyzer holds a non-null MacroImportState;
            // each branch has its own replace-group key.
            MacroImportState resultInfo = (MacroImportState) resultState.getValue();
            if (resultInfo == null) {
                composerImpl.startReplaceGroup(1421883323);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1421883324);
                boolean analyzerChanged = composerImpl.changedInstance(analyzer);
                Object clearValue = composerImpl.rememberedValue();
                if (analyzerChanged || clearValue == empty) {
                    // A bound reference to the analyzer's clearResult, rebuilt only when the
                    // analyzer instance changes.
                    MethodReference clearReference = new MethodReference(0, analyzer, GlobalVariableAnalyzer.class, "clearResult", "clearResult()V", 0, (byte) 6);
                    composerImpl.updateRememberedValue(clearReference);
                    clearValue = clearReference;
                }
                Lambda0 onClearResult = (Lambda0) clearValue;
                // The callback wrapper is rebuilt only when onTestAction's changed flag is set,
                // reusing the same bit test as the setup effect.
                boolean callbackChanged = testActionBits == 256;
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new ResultCallback(onTestAction, (byte) 2);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                ResultDialogKt.showResultDialog(resultInfo, onClearResult, (Lambda2) callbackValue, composerImpl, 8);
                composerImpl.endGroup(false);
            }
            PermissionStep permissionStep = (PermissionStep) pendingStep.getValue();
            Object clearStepValue = composerImpl.rememberedValue();
            if (clearStepValue == empty) {
                // The clear-step action is remembered once; PermissionBinding wraps the
                // pendingStep state.
                clearStepValue = new PermissionBinding(pendingStep, (byte) 0);
                composerImpl.updateRememberedValue(clearStepValue);
            }
            Lambda0 onClearStep = (Lambda0) clearStepValue;
            boolean stepHandlerChanged = composerImpl.changedInstance(viewModel);
            Object stepHandlerValue = composerImpl.rememberedValue();
            if (stepHandlerChanged || stepHandlerValue == empty) {
                // The step handler and the four method references below are all bound to the
                // current view model and rebuilt when it changes.
                stepHandlerValue = new PermissionBinding2(viewModel, (byte) 7);
                composerImpl.updateRememberedValue(stepHandlerValue);
            }
            Lambda1 onStepAction = (Lambda1) stepHandlerValue;
            PermissionSetupState setupState = (PermissionSetupState) permissionSetup.getValue();
            boolean advanceChanged = composerImpl.changedInstance(viewModel);
            Object advanceValue = composerImpl.rememberedValue();
            if (advanceChanged || advanceValue == empty) {
                MethodReference advanceReference = new MethodReference(0, viewModel, PermissionSetupViewModel.class, "advancePermissionSetup", "advancePermissionSetup()V", 0,
                        (byte) 7);
                composerImpl.updateRememberedValue(advanceReference);
                advanceValue = advanceReference;
            }
            Lambda0 onAdvance = (Lambda0) advanceValue;
            boolean attemptedChanged = composerImpl.changedInstance(viewModel);
            Object attemptedValue = composerImpl.rememberedValue();
            if (attemptedChanged || attemptedValue == empty) {
                // The only arity-1 reference: markPermissionAttempted takes a List, matching the
                // Lambda1 passed as onAttempted.
                MethodReferenceArity1 attemptedReference = new MethodReferenceArity1(1, viewModel, PermissionSetupViewModel.class, "markPermissionAttempted", "markPermissionAttempted(Ljava/util/List;)V",
                        0, (byte) 5);
                composerImpl.updateRememberedValue(attemptedReference);
                attemptedValue = attemptedReference;
            }
            Lambda1 onAttempted = (Lambda1) attemptedValue;
            boolean skipChanged = composerImpl.changedInstance(viewModel);
            Object skipValue = composerImpl.rememberedValue();
            if (skipChanged || skipValue == empty) {
                MethodReference skipReference = new MethodReference(0, viewModel, PermissionSetupViewModel.class, "skipCurrentPermission", "skipCurrentPermission()V", 0, (byte) 8);
                composerImpl.updateRememberedValue(skipReference);
                skipValue = skipReference;
            }
            Lambda0 onSkipPermission = (Lambda0) skipValue;
            boolean cancelChanged = composerImpl.changedInstance(viewModel);
            Object cancelValue = composerImpl.rememberedValue();
            if (cancelChanged || cancelValue == empty) {
                MethodReference cancelReference = new MethodReference(0, viewModel, PermissionSetupViewModel.class, "cancelPermissionSetup", "cancelPermissionSetup()V", 0, (byte) 9);
                composerImpl.updateRememberedValue(cancelReference);
                cancelValue = cancelReference;
            }
            // The setup screen receives the pending step, the clear action, the step handler, the
            // collected setup state and the advance, attempted, skip and cancel callbacks, in that
            // order.
            PermissionSetupScreenKt.PermissionSetupScreen(permissionStep, onClearStep, onStepAction, setupState, onAdvance, onAttempted, onSkipPermission, (Lambda0) cancelValue, composerImpl, 56);
            // FlowScaffold is composed only while the saveable dialog flag is true; its dismiss
            // wrapper and PermissionDialogBody both receive showDialog.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.startReplaceGroup(1422656805);
                boolean dialogChanged = composerImpl.changed(showDialog);
                Object dismissDialogValue = composerImpl.rememberedValue();
                if (dialogChanged || dismissDialogValue == empty) {
                    dismissDialogValue = new StateWrapper(showDialog, (byte) 24);
                    composerImpl.updateRememberedValue(dismissDialogValue);
                }
                Lambda0 onDismissDialog = (Lambda0) dismissDialogValue;
                boolean bodyChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(showDialog);
                Object bodyValue = composerImpl.rememberedValue();
                if (bodyChanged || bodyValue == empty) {
                    bodyValue = new PermissionDialogBody(viewModel, showDialog, (byte) 29);
                    composerImpl.updateRememberedValue(bodyValue);
                }
                FlowScaffold(onDismissDialog, (Lambda2) bodyValue, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1422881679);
                composerImpl.endGroup(false);
            }
            // The restarter gets the resolved view model when the body ran and the original
            // argument when it was skipped, with the analyzer chosen the same way.
            finalViewModel = viewModel;
        } else {
            composerImpl.skipToGroupEnd();
            finalViewModel = permissionSetupViewModel;
            analyzer = globalVariableAnalyzer;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new WidgetComposeLambda(finalViewModel, analyzer, onTestAction, onMarkAttempted, i, (byte) 11);
        }
    }


    /**
     * A clickable pill labelled with the running string; z selects its colors and disables the
     * click when true. z uses the 4/2 slot and onInterrupt uses 32/16.
     */
    public static final void FlowRunningIndicator(int i, UiComposer composer, Lambda0 onInterrupt, UiModifier modifier, boolean z) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(298207593);
        int dirty = i | (composerImpl.changedBoolean(z) ? 4 : 2) | (composerImpl.changedInstance(onInterrupt) ? 32 : 16);
        // 0x93 also checks bit 7, the modifier's same bit, which this function never sets, so a
        // skip depends on the caller's i having it.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor;
            // Each color choice opens its own replace group, so the true and false branches keep
            // separate slot structures.
            if (z) {
                composerImpl.startReplaceGroup(-1185306384);
                containerColor = OneUi8Theme.colors(composerImpl).primary;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1185304741);
                containerColor = OneUi8Theme.colors(composerImpl).secondaryContainer;
                composerImpl.endGroup(false);
            }
            long contentColor;
            if (z) {
                composerImpl.startReplaceGroup(-1185301902);
                contentColor = OneUi8Theme.colors(composerImpl).onPrimary;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1185300195);
                contentColor = OneUi8Theme.colors(composerImpl).onSecondaryContainer;
                composerImpl.endGroup(false);
            }
            String label = StringResources.stringResource(R.string.flows_flow_running, composerImpl);
            ShapeSpec pillShape = PillShapes.pill;
            // enabled is !z, so the pill cannot be clicked while z is true. dirty >> 3 & 0xe moves
            // onInterrupt's flags into the surface's first-parameter slot.
            Surfaces.clickableSurface(onInterrupt, ClipModifiers.clip(modifier, OneUi8Theme.shapes(composerImpl).large()), !z, pillShape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    ComposeSupport.rememberLambda(-1476243084, new RunningLabel(z, label), composerImpl), composerImpl, dirty >> 3 & 0xe, 960);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RunningIndicatorUpdate(z, onInterrupt, modifier, i, (byte) 1);
        }
    }


    /**
     * A primary-colored pill whose LoadingContent receives the int i. i is compared with
     * changedInt, i2 carries the caller's flags, and 0x30 fills the modifier slot.
     */
    public static final void LoadingIndicator(int i, int i2, UiComposer composer, UiModifier modifier) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1155268871);
        int dirty = (composerImpl.changedInt(i) ? 4 : 2) | i2 | 0x30;
        UiModifier resultModifier;
        // 0x30 & 0x13 is 0x10, so skipping depends on i's slot and bit 0. For example, if i is
        // unchanged and i2 has bit 0 clear, the masked value is 2 plus 16, which is 18, and the
        // body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ShapeSpec pillShape = PillShapes.pill;
            LocalKey themeLocal = AppThemeLocals.LocalAppTheme;
            long containerColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.primary;
            long contentColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onPrimary;
            ComposableBlock content = ComposeSupport.rememberLambda(1418965246, new LoadingContent(i, (byte) 2), composerImpl);
            resultModifier = BaseModifier.INSTANCE;
            // Drawn on the base modifier with the pill shape and the theme's primary and onPrimary
            // colors.
            Surfaces.surface(resultModifier, pillShape, containerColor, contentColor, 0.0F, 0.0F, content, composerImpl, 12582918, 112);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoadingIndicatorUpdate(i, resultModifier, i2, (byte) 0);
        }
    }


    /**
     * Shows FlowItemsBody in a popup while the BooleanHolder reports any visibility. It returns
     * early, without composing the popup, once the holder is hidden and settled.
     */
    public static final void FlowItemList(List items, FlowItemsState mode, boolean z, Lambda0 onDismiss, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(818728686);
        int dirty;
        // A parameter is compared only when the caller left its slot at zero; otherwise the
        // caller's bits are taken as they are. Bit 3 selects instance comparison for items instead
        // of changed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(mode) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object holderValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (holderValue == empty) {
                // The holder starts with false and is kept across recompositions; StateListEffect
                // drives it from z.
                holderValue = new BooleanHolder(Boolean.FALSE);
                composerImpl.updateRememberedValue(holderValue);
            }
            BooleanHolder booleanHolder = (BooleanHolder) holderValue;
            Boolean visibleKey = z;
            // (dirty & 0x380) == 256 is z's changed flag; the effect is rebuilt when z changes or
            // the holder instance differs.
            boolean holderChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(booleanHolder);
            Object effectValue = composerImpl.rememberedValue();
            if (holderChanged || effectValue == empty) {
                effectValue = new StateListEffect(booleanHolder, z, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            Lambda2 visibilityEffect = (Lambda2) effectValue;
            // Shifting by 6 puts onDismiss's flags at bits 4 to 6, the popup's second-parameter
            // slot, masked by 0x70 below.
            int shiftedDirty = dirty >> 6;
            ComposeEffects.launchedEffect(composerImpl, visibilityEffect, visibleKey);
            StateCell currentState = booleanHolder.currentState;
            StateCell targetState = booleanHolder.targetState;
            // Hidden and settled: nothing to show
            if (!(Boolean) currentState.getValue() && !(Boolean) targetState.getValue() && ComposeEffects.areEqual(booleanHolder.currentState.getValue(), targetState.getValue())
                    && !(Boolean) ((StateCell) booleanHolder.transitioning).getValue()) {
                // The early exit closes the restart group itself, so the group stays balanced, and
                // it still installs a restarter so that a later change to z can show the list
                // again.
                ScopeUpdate earlyUpdate = composerImpl.endRestartGroup();
                if (earlyUpdate != null) {
                    earlyUpdate.block = new FlowItemListUpdate(items, mode, z, onDismiss, i, (byte) 0);
                    return;
                }
                return;
            }
            LocalKey themeLocal = AppThemeLocals.LocalAppTheme;
            CornerShape largeShape = ((AppTheme) composerImpl.consume(themeLocal)).cornerShapes.large();
            CornerShape smallShape = ((AppTheme) composerImpl.consume(themeLocal)).cornerShapes.small();
            ConfigHolder configHolder = (ConfigHolder) composerImpl.consume(CompositionLocals.LocalConfigHolder);
            int offset = mode.offset;
            // Negative offsets clamp to 0 before conversion, and 8 is then added, so px is 8 plus
            // the converted offset.
            float px = 8.0F + configHolder.toPx(offset < 0 ? 0 : offset);
            // True only when mode's slot holds the changed value 32, which rebuilds the
            // ItemSelector passed as the popup's first argument.
            boolean modeChanged = (dirty & 0x70) == 32;
            Object selectorValue = composerImpl.rememberedValue();
            if (modeChanged || selectorValue == empty) {
                selectorValue = new ItemSelector(mode);
                composerImpl.updateRememberedValue(selectorValue);
            }
            ItemSelector itemSelector = (ItemSelector) selectorValue;
            // Kept in state so the body reads the newest onDismiss without being recreated.
            MutableValueState latestDismiss = SnapshotStates.rememberState(onDismiss, composerImpl);
            Popups.popup(itemSelector, onDismiss, new PopupOptions(true, 30), ComposeSupport.rememberLambda(1122799500, new FlowItemsBody(booleanHolder, smallShape, largeShape, px, latestDismiss, items), composerImpl), composerImpl,
                    shiftedDirty & 0x70 | 0xd80, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The normal-path restarter uses the same arguments as the early exit but a different tag
        // byte.
        scopeUpdate.block = new FlowItemListUpdate(items, mode, z, onDismiss, i, (byte) 1);
    }


    /**
     * A surface sized within the bounds 260 and 360 and clipped to the theme's large corner shape;
     * ComposeBlock renders the flows list inside. The restarter reuses the ComposeBlock class with
     * a different constructor and tag.
     */
    public static final void SpinnerIndicator(List flows, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-580209448);
        int dirty = (composerImpl.changed(flows) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LocalKey themeLocal = AppThemeLocals.LocalAppTheme;
            // Shape and colors come from the app theme: the large shape, surfaceContainerHigh and
            // onSurface.
            ShapeSpec shape = ((AppTheme) composerImpl.consume(themeLocal)).shapes.large;
            long containerColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.surfaceContainerHigh;
            long contentColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onSurface;
            Surfaces.surface(ClipModifiers.clip(SizeModifiers.sizeIn(BaseModifier.INSTANCE, 260.0F, 0.0F, 360.0F, 10), ((AppTheme) composerImpl.consume(themeLocal)).cornerShapes.large()), shape, containerColor, contentColor, 0.0F, 6.0F,
                    ComposeSupport.rememberLambda(1994024669, new ComposeBlock(flows, (byte) 2), composerImpl), composerImpl, 12779520, 80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeBlock(flows, i, (byte) 3);
        }
    }


    /**
     * A pill-shaped status surface inside a box whose placement feeds a FlowItemsState. Long press
     * flips the expanded state, which controls the FlowItemList popup composed after the surface.
     */
    public static final void FlowStatusCard(boolean z, Boolean bool, List list, Lambda0 onToggle, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(627988113);
        // Slots: z 4/2, bool 32/16, list 256/128, onToggle 2048/1024, with 0x6000 filling the
        // modifier slot.
        int dirty = i | (composerImpl.changedBoolean(z) ? 4 : 2) | (composerImpl.changed(bool) ? 32 : 16) | (composerImpl.changed(list) ? 256 : 128)
                | (composerImpl.changedInstance(onToggle) ? 2048 : 1024) | 0x6000;
        UiModifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long containerColor;
            // z true uses the primaryContainer pair and false uses the surfaceVariant pair, each
            // in its own replace group.
            if (z) {
                composerImpl.startReplaceGroup(-2093804351);
                containerColor = OneUi8Theme.colors(composerImpl).primaryContainer;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2093802433);
                containerColor = OneUi8Theme.colors(composerImpl).surfaceVariant;
                composerImpl.endGroup(false);
            }
            long contentColor;
            if (z) {
                composerImpl.startReplaceGroup(-2093799709);
                contentColor = OneUi8Theme.colors(composerImpl).onPrimaryContainer;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2093797727);
                contentColor = OneUi8Theme.colors(composerImpl).onSurfaceVariant;
                composerImpl.endGroup(false);
            }
            Object expandedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (expandedValue == empty) {
                // The expanded flag starts false, and the popup mode starts as
                // FlowItemsState.NONE.
                expandedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableValueState mutableState = (MutableValueState) expandedValue;
            Object modeValue = composerImpl.rememberedValue();
            if (modeValue == empty) {
                modeValue = SnapshotStates.mutableStateOf(FlowItemsState.NONE);
                composerImpl.updateRememberedValue(modeValue);
            }
            MutableValueState mutableState2 = (MutableValueState) modeValue;
            String label = StringResources.stringResource(R.string.flows_running_status, composerImpl);
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            Object placedValue = composerImpl.rememberedValue();
            if (placedValue == empty) {
                // The placement callback is remembered once and receives the mode state, from
                // which FlowItemList takes its offset.
                placedValue = new ItemSelector2(mutableState2, (byte) 25);
                composerImpl.updateRememberedValue(placedValue);
            }
            // onPlaced wraps the padded modifier, which adds 8 units of padding on one side, so
            // the box reports its placement every time it is laid out.
            UiModifier boxModifier = ComposeEffects.onPlaced(paddedModifier, (Lambda1) placedValue);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap locals = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            // The box node is opened here and closed by endGroup(true) after FlowItemList, so both
            // the surface and the popup are its children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(UiNodeConstructors.constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, NodeSetters.setLocalMap, locals);
            Integer key = keyHash;
            ComposeUtils.set(composerImpl, NodeSetters.setCompositeKeyHash, key);
            ComposeUtils.applyKeyHash(composerImpl);
            ComposeUtils.set(composerImpl, NodeSetters.setModifier, materialized);
            ShapeSpec pillShape = PillShapes.pill;
            UiModifier shapedModifier = ShapeModifiers.withShape(base, pillShape);
            Object longClickValue = composerImpl.rememberedValue();
            if (longClickValue == empty) {
                // This StateWrapper on the expanded state is the remembered long-click action;
                // onToggle is passed alongside it with the label.
                longClickValue = new StateWrapper(mutableState, (byte) 28);
                composerImpl.updateRememberedValue(longClickValue);
            }
            Surfaces.surface(ClipModifiers.clip(ComposeWidgets.combinedClickable(shapedModifier, label, (Lambda0) longClickValue, onToggle), OneUi8Theme.shapes(composerImpl).large()), pillShape, containerColor, contentColor, 0.0F, 0.0F,
                    ComposeSupport.rememberLambda(-1569426928, new StatusBody2(z, bool, list, (byte) 2), composerImpl), composerImpl, 12582912, 112);
            FlowItemsState itemsState = (FlowItemsState) mutableState2.getValue();
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateWrapper(mutableState, (byte) 29);
                composerImpl.updateRememberedValue(dismissValue);
            }
            // dirty >> 6 & 0xe forwards list's flags into FlowItemList's first slot. 0xc00 fills
            // the onDismiss slot, so FlowItemList skips its own comparison for onDismiss but still
            // compares mode and the expanded flag.
            FlowItemList(list, itemsState, booleanValue, (Lambda0) dismissValue, composerImpl, dirty >> 6 & 0xe | 0xc00);
            composerImpl.endGroup(true);
            resultModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FlowStatusCardUpdate(z, bool, list, onToggle, resultModifier, i, (byte) 4);
        }
    }


    /**
     * A full-width, error-colored surface with 16 units of horizontal padding; ContentWrapper
     * renders onPreviewFlow as its content. Both parameters are compared: onPreviewFlow uses 4/2
     * and the modifier uses 32/16.
     */
    public static final void SectionHeader(Lambda0 onPreviewFlow, UiModifier modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-621910495);
        int dirty = (composerImpl.changedInstance(onPreviewFlow) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        // Skips only when both the callback and the modifier compare as the same and the caller's
        // bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey themeLocal = AppThemeLocals.LocalAppTheme;
            ShapeSpec shape = ((AppTheme) composerImpl.consume(themeLocal)).shapes.small;
            long containerColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.errorContainer;
            long contentColor = ((AppTheme) composerImpl.consume(themeLocal)).colors.onErrorContainer;
            Surfaces.surface(Paddings.paddingSymmetric(modifier.then(SizeModifiers.fillWidth), 16.0F, 0.0F, 2), shape, containerColor, contentColor, 0.0F, 0.0F,
                    ComposeSupport.rememberLambda(-1777979588, new ContentWrapper(onPreviewFlow, (byte) 10), composerImpl), composerImpl, 12582912, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionHeaderUpdate(onPreviewFlow, modifier, i, (byte) 1);
        }
    }
}
