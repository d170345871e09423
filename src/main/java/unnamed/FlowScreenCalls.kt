/*
 * Each class keeps a composable's arguments in fields and, when invoked with a composer as its
 * first argument, replays them into one FlowComposablesKt call or builds a layout directly; the
 * second argument is ignored and the result is always UnitValue.INSTANCE. The restarters hand the
 * kept flags through CoroutineUtils.updateChangedFlags, while the content classes pass 0 as the
 * changed mask to the composables they call. Every startLayout, startReplaceGroup and
 * startKeyedGroup is closed by an endGroup in strict nesting order, so removing or reordering one
 * breaks the composer's group structure. User actions go to PermissionSetupViewModel or to the
 * MutableValueState fields that the screen shares.
 */
package unnamed

import android.content.Context
import com.adsf.galsabex.R

// The flows screen's lambdas that call FlowComposablesKt: its restart blocks (the composable again,
// with the caller's flags and bit 0 set) and the screen's content, top bar, flow card and popup.

class FlowScaffoldRestarter(@JvmField val onBack: Lambda0, @JvmField val content: Lambda2, @JvmField val flags: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        // The composer arrives untyped and is cast to UiComposer, so a caller passing another
        // composer type gets a ClassCastException here.
        FlowComposablesKt.FlowScaffold(onBack, content, first as UiComposer, CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

class EmptyStateRestart(@JvmField val modifier: UiModifier, @JvmField val flags: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.EmptyFlowsState(modifier, first as UiComposer, CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

class PermissionSetupUpdate(
    @JvmField val flow: FlowEntry, @JvmField val running: Boolean, @JvmField val onOpen: Lambda0, @JvmField val onToggle: Lambda1,
    @JvmField val onRun: Lambda0, @JvmField val onSetup: Lambda0, @JvmField val modifier: UiModifier, @JvmField val needsSetup: Boolean,
    @JvmField val flags: Int,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.PermissionSetupContent(flow, running, onOpen, onToggle, onRun, onSetup, modifier, needsSetup, first as UiComposer,
            CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

class RunningIndicatorUpdate(@JvmField val running: Boolean, @JvmField val onInterrupt: Lambda0, @JvmField val modifier: UiModifier, @JvmField val flags: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        // FlowRunningIndicator takes the flags and composer first and running last, unlike the
        // field order, so the argument positions must follow the callee's signature.
        FlowComposablesKt.FlowRunningIndicator(CoroutineUtils.updateChangedFlags(flags or 1), first as UiComposer, onInterrupt, modifier, running)
        return UnitValue.INSTANCE
    }
}

class LoadingIndicatorUpdate(@JvmField val count: Int, @JvmField val modifier: UiModifier, @JvmField val flags: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        // As with the running indicator, count comes first, then flags and composer, with the
        // modifier last.
        FlowComposablesKt.LoadingIndicator(count, CoroutineUtils.updateChangedFlags(flags or 1), first as UiComposer, modifier)
        return UnitValue.INSTANCE
    }
}

class FlowItemListUpdate(
    @JvmField val items: List<*>, @JvmField val mode: FlowItemsState, @JvmField val visible: Boolean, @JvmField val onDismiss: Lambda0,
    @JvmField val flags: Int, @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.FlowItemList(items, mode, visible, onDismiss, first as UiComposer, CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

class FlowStatusCardUpdate(
    @JvmField val running: Boolean, @JvmField val lastRun: Boolean?, @JvmField val flows: List<*>, @JvmField val onToggle: Lambda0,
    @JvmField val modifier: UiModifier, @JvmField val flags: Int, @JvmField val kind: Byte,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.FlowStatusCard(running, lastRun, flows, onToggle, modifier, first as UiComposer, CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

class SectionHeaderUpdate(@JvmField val onSetup: Lambda0, @JvmField val modifier: UiModifier, @JvmField val flags: Int, @JvmField val kind: Byte) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.SectionHeader(onSetup, modifier, first as UiComposer, CoroutineUtils.updateChangedFlags(flags or 1))
        return UnitValue.INSTANCE
    }
}

/** The running-flows popup: the running-flows card (ComposeBlock 2) for the flows listed. */
class FlowItemsBody(
    @JvmField val holder: BooleanHolder, @JvmField val smallShape: CornerShape, @JvmField val largeShape: CornerShape,
    @JvmField val offset: Float, @JvmField val onDismiss: MutableValueState, @JvmField val items: List<*>,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        FlowComposablesKt.SpinnerIndicator(items, first as UiComposer, 0)
        return UnitValue.INSTANCE
    }
}

/**
 * One flow's card: its name with the enabled switch, its description, run (or the running pill
 * while it runs), and the set-up banner when it still needs something.
 */
class PermissionSetupBody(
    @JvmField val flow: FlowEntry, @JvmField val running: Boolean, @JvmField val onToggle: Lambda1, @JvmField val onSetup: Lambda0,
    @JvmField val needsSetup: Boolean, @JvmField val onRun: Lambda0,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val base = BaseModifier.INSTANCE
        // The outer layout (opened with true) gets padding values 16, 12, 16, 12 on the base
        // modifier; the inner one (false) holds the name and the switch.
        Controls.startLayout(composer, true, Paddings.padding(base, 16.0F, 12.0F, 16.0F, 12.0F, 0))
        Controls.startLayout(composer, false, null)
        flowText(composer, flow.name)
        Controls.switchControl(flow.enabled, onToggle, flowString(composer, R.string.flows_enabled), composer)
        // Closes only the inner name-and-switch layout; the outer layout stays open until the
        // final endGroup(true).
        composer.endGroup(true)
        // The group is opened even when there is no description, with key 0 for empty and 1
        // otherwise, so adding a description swaps a group instead of shifting the later slots.
        composer.startReplaceGroup(if (flow.description.isEmpty()) 0 else 1)
        if (flow.description.isNotEmpty()) {
            flowText(composer, flow.description)
        }
        composer.endGroup(false)
        // Key 1 while running shows the pill, which is given onRun as its callback; otherwise the
        // run button shows and is enabled only while flow.enabled is true.
        composer.startReplaceGroup(if (running) 1 else 0)
        if (running) {
            FlowComposablesKt.FlowRunningIndicator(0, composer, onRun, base, true)
        } else {
            Controls.textButton(flowString(composer, R.string.flows_run), flow.enabled, onRun, composer)
        }
        composer.endGroup(false)
        // The set-up banner appears only when needsSetup is true; with false the empty group under
        // key 0 still keeps the slot count stable.
        composer.startReplaceGroup(if (needsSetup) 1 else 0)
        if (needsSetup) {
            FlowComposablesKt.SectionHeader(onSetup, base, composer, 0)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        return UnitValue.INSTANCE
    }
}

/** The top bar: the title, the run-history action and the status card over the running flows. */
class ScaffoldBodyContent(
    @JvmField val insets: InsetsHolder, @JvmField val onOpenHistory: Lambda0, @JvmField val entries: List<*>, @JvmField val running: MutableValueState,
    @JvmField val context: Context, @JvmField val lastRun: MutableValueState,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        Controls.startLayout(composer, true, null)
        flowText(composer, flowString(composer, R.string.flows_title))
        // Only PermissionEntry elements are kept and mapped to their flow, so other element types
        // are dropped and an empty list gives a status card with no count.
        val flows = entries.filterIsInstance<PermissionEntry>().map { it.flow }
        // running.value == true turns null into false; lastRun must hold a Boolean or null, or the
        // cast throws. onOpenHistory is passed in the card's toggle position.
        FlowComposablesKt.FlowStatusCard(running.value == true, lastRun.value as Boolean?, flows, onOpenHistory, BaseModifier.INSTANCE, composer, 0)
        composer.endGroup(true)
        return UnitValue.INSTANCE
    }
}

/**
 * The screen's content: the automation switch, new flow and import, then the flows (a card each)
 * or the empty state, or the loading pill before the first read.
 */
class ScaffoldMainContent(
    @JvmField val smallShape: CornerShape, @JvmField val flowState: MutableValueState, @JvmField val context: Context,
    @JvmField val compactHeight: Boolean, @JvmField val listState: ListScrollState, @JvmField val running: MutableValueState,
    @JvmField val viewModel: PermissionSetupViewModel, @JvmField val scope: RememberedScope, @JvmField val executionState: MutableValueState,
    @JvmField val runningIds: Set<*>, @JvmField val onOpenFlow: Lambda2, @JvmField val editorState: MutableValueState,
    @JvmField val snackbarHostState: MessageHostState, @JvmField val selectionMode: MutableValueState, @JvmField val launcher: PermissionRequester,
    @JvmField val showDialog: MutableValueState,
) : Lambda2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as ComposerImpl
        val base = BaseModifier.INSTANCE
        // The outer layout fills the width; the inner one holds the automation switch and the
        // new-flow and import buttons and is closed before the list is drawn.
        Controls.startLayout(composer, true, SizeModifiers.fillWidth)
        Controls.startLayout(composer, false, null)
        // The switch shows executionState, but a tap only calls setAutomationEnabled, so the
        // switch moves only once the view model writes executionState back.
        Controls.switchControl(executionState.value == true, { viewModel.setAutomationEnabled(it as Boolean); UnitValue.INSTANCE },
            flowString(composer, R.string.flows_automation), composer)
        // New only raises showDialog; the dialog itself is drawn elsewhere from that state.
        Controls.textButton(flowString(composer, R.string.flows_new), true, { showDialog.value = true; UnitValue.INSTANCE }, composer)
        Controls.textButton(flowString(composer, R.string.flows_import), true, { launcher.request(arrayOf("*/*")); UnitValue.INSTANCE }, composer)
        composer.endGroup(true)
        // A null flowState means the flows have not been read yet; the cast is unchecked, so a
        // list of another element type fails only when an element is used.
        @Suppress("UNCHECKED_CAST")
        val flows = flowState.value as List<FlowEntry>?
        val needs = editorState.value as Map<*, *>
        // The three branches use replace keys 0, 1 and 2, so moving from loading to empty to
        // listed replaces the whole group. For example, null shows LoadingIndicator with count 0,
        // which draws the spinner without a number.
        when {
            flows == null -> {
                composer.startReplaceGroup(0)
                FlowComposablesKt.LoadingIndicator(0, 0, composer, base)
                composer.endGroup(false)
            }
            flows.isEmpty() -> {
                composer.startReplaceGroup(1)
                FlowComposablesKt.EmptyFlowsState(base, composer, 0)
                composer.endGroup(false)
            }
            else -> {
                composer.startReplaceGroup(2)
                for (flow in flows) {
                    // Each card sits in a group keyed by its id's hash and the id itself, so
                    // reordering the list keeps each card's remembered state with its flow.
                    composer.startKeyedGroup(flow.id.hashCode(), flow.id)
                    // A flow counts as running when its id is in runningIds and needs set-up when
                    // editorState's map has its id as a key; the callbacks capture this loop's
                    // flow.
                    FlowComposablesKt.PermissionSetupContent(
                        flow, flow.id in runningIds, { onOpenFlow.invoke(flow.id, null) },
                        { viewModel.setFlowEnabled(flow, it as Boolean); UnitValue.INSTANCE },
                        { viewModel.runFlow(flow); UnitValue.INSTANCE }, { viewModel.startPermissionSetup(flow); UnitValue.INSTANCE },
                        base, needs.containsKey(flow.id), composer, 0,
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            }
        }
        // Closes the outer fill-width layout opened at the start of this block.
        composer.endGroup(true)
        return UnitValue.INSTANCE
    }
}
