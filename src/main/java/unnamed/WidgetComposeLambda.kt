/*
 * Runs one of many composable bodies, or one flow-editing callback, behind a single two-argument
 * function type. The caseId fixed by the constructor selects a branch of invoke, and the four
 * slots hold values captured at creation that the branch casts back to the types it needs. Most
 * branches take a Composer plus an Int of changed flags and either emit layout nodes or forward
 * the captured values to one composable function. Case 9 instead takes a title and an option list
 * and rewrites a flow's action list through the view model. Every branch returns Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.adsf.galsabex.R
import com.galsabex.widget.WidgetConfigureActivity

import java.util.Collections

// Shared by several composable bodies and callbacks: caseId picks the body,
// the four slots hold the values that body captured.
class WidgetComposeLambda : Fn2 {
    /**
     * Set once by a constructor; 0 through 16 select a named branch of invoke, and any other value
     * falls through to the else branch.
     */
    @JvmField val caseId: Byte
    /**
     * What each slot holds depends on caseId; the constructor for a case and that case's branch
     * must agree on the order, or the casts in invoke throw ClassCastException when it runs.
     */
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(flow: FlowEntry, editorState: StateValue, viewModel: FlowScreenViewModel, dialogState: MutableState) {
        // Builds the case 9 callback, which later appends menu actions to flow and clears
        // dialogState.
        caseId = 9
        second = flow
        third = editorState
        fourth = viewModel
        first = dialogState
    }

    /**
     * arg1 is usually the Composer and arg2 the changed flags, except in case 9, where they are
     * the menu title and its option strings; the forwarding cases read only arg1.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Passed to ColorResolver.colorFor in cases 15 and 16 when the stored color name is null
        // or empty.
        val noColor: String? = null
        val emptyModifier = EmptyModifier.INSTANCE
        val nodeFactory = LayoutNodeDefaults.nodeFactory
        // Sentinel that rememberedValue returns for a slot never written; comparing against it by
        // identity is how each branch detects the first composition.
        val empty = ComposerDefaults.EMPTY
        // Counts options in case 9's loop; case 2 reads it while it is still 0.
        var index = 0
        val result = Unit
        when (caseId.toInt()) {
            // Icon and color picker body: a centered column holding a colored 64 dp preview box
            // with the chosen icon, a flow row of color choices, a search field, then either an
            // empty message or the icon grid.
            0 -> {
                val queryState = first as MutableState
                val icons = fourth as List<*>
                val iconState = second as MutableState
                val colorState = third as MutableState
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                // True unless the low two bits equal 2; together with the lowest bit this goes to
                // shouldExecute, and when that returns false, skipToGroupEnd keeps the previous
                // output.
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    val horizontal = Alignments.centerHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(SharedSingletons.columnArrangement, horizontal, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val baseModifier = EmptyModifier.INSTANCE
                    val columnModifier = ModifierMaterializer.materialize(composer, baseModifier)
                    // Emits the column node: reuse the existing node when recomposing, create one
                    // on first insertion, then set policy, locals, key hash and modifier before
                    // any child is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, setLocalMap, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    Updaters.set(composer, setCompositeKeyHash, keyHash)
                    // Applied after the key hash and before the modifier, matching the order every
                    // node in this class uses.
                    Updaters.applyPending(composer)
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, setModifier, columnModifier)
                    val center = Alignments.center
                    // Size 64 with bottom padding 16 under the same base modifier the icon uses,
                    // so the preview keeps a fixed square size.
                    val previewModifier = SizeModifiers.size(Paddings.padding(baseModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), 64.0f)
                    val color = ColorResolver.colorFor(colorState.value as String?)
                    val background: Long
                    // A color name that colorFor cannot resolve falls back to the theme's primary
                    // color.
                    if (color == null) {
                        // The two branches use different replace-group keys, so switching between
                        // a resolved color and the theme fallback discards the other branch's
                        // slots instead of misreading them.
                        composer.startReplaceGroup(87419477)
                        background = (composer.consume(ThemeLocals.current) as ThemeValues).colors.primary
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(87417617)
                        composer.end(false)
                        background = color.value
                    }
                    val boxModifier = BackgroundModifiers.background(previewModifier, background, ShapeConstants.DEFAULT)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val boxKeyHash = composer.compositeKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, setMeasurePolicy, boxPolicy)
                    Updaters.set(composer, setLocalMap, boxLocalMap)
                    // Same key-hash step as the column's, done through a helper for the box node.
                    ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer)
                    Updaters.set(composer, setModifier, boxMaterialized)
                    val icon = ColorResolver.iconFor(iconState.value as String?)
                    val tint = ColorValue.DEFAULT_TINT
                    // The icon name is resolved through ColorResolver.iconFor and drawn 36 dp
                    // inside the centered box.
                    IconViews.icon(icon, null, SizeModifiers.size(baseModifier, 36.0f), tint, composer, 3504, 0)
                    composer.end(true)
                    // Both axes of the flow row get 8 dp spacing; its content lambda is remembered
                    // under a fixed key and reads colorState to show and change the chosen color.
                    val rowAlignment = AlignmentLambda(1.toByte())
                    val rowArrangement = SpacedArrangement(8.0f, true, rowAlignment)
                    val columnAlignment = AlignmentLambda(1.toByte())
                    val columnArrangement = SpacedArrangement(8.0f, true, columnAlignment)
                    val fillWidth = SizeModifiers.fillMaxWidth
                    FlowRows.flowRow(Paddings.padding(fillWidth, 0.0f, 0.0f, 0.0f, 16.0f, 7), rowArrangement, columnArrangement, null, 0, 0,
                            ComposableLambdas.remember(517305427, StateContentLambda(colorState, 2.toByte()), composer), composer, 1573302, 56)
                    val query = queryState.value as String?
                    val fieldModifier = Paddings.padding(fillWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                    // The setter is rebuilt only when the queryState object itself changes, not
                    // when its value does, so typing does not allocate a new callback.
                    val queryChanged = composer.changed(queryState)
                    var onQueryChange = composer.rememberedValue()
                    if (queryChanged || onQueryChange === empty) {
                        onQueryChange = StateSetterLambda(queryState, 21.toByte())
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // Shows queryState's current text, with the search label and icon; the
                    // trailing content is a remembered lambda that also captures queryState.
                    TextFields.outlinedTextField(query, onQueryChange as Fn1, fieldModifier, false, false, null, UiSingletons.searchLabel, null, UiSingletons.searchIcon,
                            ComposableLambdas.remember(126243685, StateComposableLambda(queryState, 8.toByte()), composer), null, null, false, null, null, null, true, 0,
                            0, null, null, composer, 907542912, 12582912, 8256696)
                    // An empty icon list, for example after a search with no match, shows a
                    // message 220 dp wide with 24 dp top padding instead of the grid.
                    if (icons.isEmpty()) {
                        composer.startReplaceGroup(-1582279930)
                        val emptyText = StringResources.get(R.string.icon_search_empty, composer)
                        val themeLocal = ThemeLocals.current
                        val textStyle = (composer.consume(themeLocal) as ThemeValues).typography.bodyStyle
                        val textColor = (composer.consume(themeLocal) as ThemeValues).colors.secondaryText
                        TextViews.text(emptyText, Paddings.padding(SizeModifiers.width(fillWidth, 220.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), textColor, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1581835855)
                        val selectedIcon = iconState.value as String?
                        val iconChanged = composer.changed(iconState)
                        var onIconSelected = composer.rememberedValue()
                        // Keyed on iconState like the query setter, so picking an icon writes into
                        // the same state the preview box reads.
                        if (iconChanged || onIconSelected === empty) {
                            onIconSelected = StateSetterLambda(iconState, 20.toByte())
                            composer.updateRememberedValue(onIconSelected)
                        }
                        IconPicker.iconGrid(icons, selectedIcon, onIconSelected as Fn1, composer, 0)
                        composer.end(false)
                    }
                    // Closes the column node opened above; the box was already closed after its
                    // icon.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Re-invokes ScreenViews.editorPanel with the captured arguments, reading only the
            // composer from arg1.
            1 -> {
                val onBack = first as Fn0?
                val onChange = second as Fn1?
                val onSave = third as Fn0?
                val options = fourth as PanelOptions?
                val composer = arg1 as Composer
                ScreenViews.editorPanel(onBack, onChange, onSave, options, composer, ChangedFlags.update(1))
                return result
            }
            // Confirm button of a dialog whose click handler holds both callbacks and the two
            // states.
            2 -> {
                val onConfirm = third as Fn1
                val onDismiss = fourth as Fn1
                val inputState = first as MutableState
                val selectionState = second as MutableState
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                // 1 when the low two bits differ from 2, else 0 from index, so the test matches
                // the Boolean form used by the other branches.
                val changedFlag = if ((flags and 3) != 2) 1 else index
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changedFlag != 0)) {
                    // `or` rather than `||` makes both changed calls run, so the composer records
                    // both values each time.
                    val callbacksChanged = composer.changed(onConfirm) or composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (callbacksChanged || onClick === empty) {
                        // Keyed only on the two callbacks; inputState and selectionState are taken
                        // at creation and stay captured until a callback changes.
                        val confirm = DialogConfirmLambda(onConfirm, onDismiss, inputState, selectionState, 0.toByte())
                        composer.updateRememberedValue(confirm)
                        onClick = confirm
                    }
                    CommonViews.textButton(onClick as Fn0, null, false, null, null, null, ButtonViews.confirmLabel, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Anchors a dropdown: a top-start box whose positioning callback writes into
            // expandedState, containing the anchor content and then the menu.
            3 -> {
                val baseModifier = second as Modifier
                val expandedState = first as MutableState
                val anchor = third as ComposableContent
                val menu = fourth as DropdownHost
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    var onPositioned = composer.rememberedValue()
                    // No key is checked, so the positioning setter is created once per slot and
                    // reused for as long as this group stays in the composition.
                    if (onPositioned === empty) {
                        onPositioned = StateSetterLambda(expandedState, 3.toByte())
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positioned = LayoutModifiers.onPositioned(baseModifier, onPositioned as Fn1)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, positioned)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                    Updaters.set(composer, NodeSetters.setLocalMap, localMap)
                    Updaters.set(composer, NodeSetters.setCompositeKeyHash, keyHash)
                    Updaters.applyPending(composer)
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // The anchor is emitted before the menu, so the menu is the box's last child.
                    anchor.invoke(composer, 0)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = StateActionLambda(expandedState, 9.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The menu gets a remembered dismiss action over expandedState, also created
                    // once with no key.
                    menu.content(onDismiss as Fn0, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Clickable list row: leading content, then the label drawn with the theme's label
            // style.
            4 -> {
                val item = second as ItemModel?
                val selectedState = first as MutableState
                val leading = third as ComposableContent
                val label = fourth as ComposableContent
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    // changedInstance compares the item by identity, so a new item object rebuilds
                    // the gesture handler even when it is equal.
                    val itemChanged = composer.changedInstance(item)
                    var onGesture = composer.rememberedValue()
                    if (itemChanged || onGesture === empty) {
                        onGesture = StateInstanceLambda(selectedState, item, 8.toByte())
                        composer.updateRememberedValue(onGesture)
                    }
                    // The gesture handler comes first in the chain, then a minimum size of 56 by
                    // 56, then 24 dp of padding on both horizontal sides.
                    val rowModifier = Paddings.padding(SizeModifiers.sizeIn(UiSingletons.withGesture(emptyModifier, onGesture as Fn3), 56.0f, 56.0f, 0.0f, 12), 24.0f, 0.0f, 24.0f, 0.0f, 10)
                    val vertical = Alignments.centerVertically
                    val spacingAlignment = AlignmentLambda(2.toByte())
                    val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, spacingAlignment), vertical, composer, 48)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    Updaters.set(composer, NodeSetters.setLocalMap, localMap)
                    Updaters.set(composer, NodeSetters.setCompositeKeyHash, keyHash)
                    Updaters.applyPending(composer)
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    leading.invoke(composer, 0)
                    // Only the label runs inside the provided text style; the leading content
                    // keeps the surrounding style.
                    CommonViews.provideLocal(TextViews.localStyle.provides((composer.consume(ThemeLocals.current) as ThemeValues).typography.labelStyle), label, composer, 8)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Re-invokes FlowEditorViews.optionList with the captured arguments.
            5 -> {
                val options = fourth as List<*>?
                val selected = first as String?
                val onSelect = second as Fn1?
                val onDismiss = third as Fn0?
                val composer = arg1 as Composer
                FlowEditorViews.optionList(options, selected, onSelect, onDismiss, composer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes FlowEditorViews.editorBody with the captured arguments.
            6 -> {
                val viewModel = first as FlowScreenViewModel?
                val onBack = second as Fn0?
                val onSave = third as Fn0?
                val onChange = fourth as Fn1?
                val composer = arg1 as Composer
                FlowEditorViews.editorBody(viewModel, onBack, onSave, onChange, composer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes FlowEditorViews.menuEditor with the captured arguments.
            7 -> {
                val title = first as String?
                val subtitle = second as String?
                val onChange = third as Fn1?
                val options = fourth as List<*>?
                val composer = arg1 as Composer
                FlowEditorViews.menuEditor(title, subtitle, onChange, options, composer, ChangedFlags.update(1))
                return result
            }
            // Overflow menu: an icon button and a dropdown both bound to expandedState, with one
            // menu entry per option.
            8 -> {
                val expandedState = first as MutableState
                val options = fourth as List<*>?
                val onSelect = third as Fn1?
                val selectionState = second as MutableState?
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                    Updaters.set(composer, NodeSetters.setLocalMap, localMap)
                    Updaters.set(composer, NodeSetters.setCompositeKeyHash, keyHash)
                    Updaters.applyPending(composer)
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    var onOpen = composer.rememberedValue()
                    // The open and close actions are separate remembered lambdas over the same
                    // state, each created once with no key.
                    if (onOpen === empty) {
                        onOpen = StateToggleLambda(expandedState, 5.toByte())
                        composer.updateRememberedValue(onOpen)
                    }
                    ButtonViews.iconButton(onOpen as Fn0, null, false, null, null, SharedSingletons.menuButtonIcon, composer, 1572870, 62)
                    // Read on every composition, so changing expandedState recomposes this body
                    // and shows or hides the dropdown.
                    val expanded = expandedState.value as Boolean
                    var onClose = composer.rememberedValue()
                    if (onClose === empty) {
                        onClose = StateToggleLambda(expandedState, 6.toByte())
                        composer.updateRememberedValue(onClose)
                    }
                    // The item list lambda holds options, onSelect, selectionState and
                    // expandedState, so choosing an entry can both report the selection and close
                    // the menu.
                    Menus.dropdownMenu(expanded, onClose as Fn0, null, 0L, null, null, null, 0L, 0.0f,
                            ComposableLambdas.remember(-1784166739, ListContentLambda(options, onSelect, selectionState, expandedState, 1.toByte()), composer), composer, 48)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Inserts a menu block into the flow: one SHOW_MENU action, one MENU_CASE per option
            // and a closing END_MENU, all at positions after the existing actions.
            9 -> {
                val flow = second as FlowEntry
                val editorState = third as StateValue
                val viewModel = fourth as FlowScreenViewModel
                val dialogState = first as MutableState
                val title = arg1 as String
                val options = arg2 as List<*>
                // Starts at the current action count, so the new block is positioned after every
                // existing action.
                var position = flow.actions.size
                val menuId = Ids.newId()
                val json = JsonDecoder.DEFAULT
                val stringSerializer = StringSerializer.INSTANCE
                // The options are stored as a JSON array string under "options", next to the plain
                // title.
                val optionsJson = json.encodeToString(JsonSerializerRequest(stringSerializer, 0.toByte()), options)
                val params = MapUtils.mapOf(HeaderPair("title", title), HeaderPair("options", optionsJson))
                val showMenu = ActionType.SHOW_MENU
                val head = Checks.listOf(RuleItem(menuId, showMenu, params, position, true))
                val capacity = CollectionUtils2.sizeOrDefault(options, 10)
                val cases = ArrayList<Any?>(capacity)
                for (option in options) {
                    val next = index + 1
                    // index only goes negative after Int overflow, which throws instead of
                    // producing a wrapped position.
                    if (index < 0) {
                        Checks.throwIndexOverflow()
                    }
                    val optionText = option as String?
                    val caseItemId = Ids.newId()
                    val caseParams = Collections.singletonMap("option", optionText)
                    val menuCase = ActionType.MENU_CASE
                    // Option i goes at position + 1 + i, right after the SHOW_MENU item.
                    cases.add(RuleItem(caseItemId, menuCase, caseParams, position + 1 + index, true))
                    index = next
                }
                val withCases = CollectionUtils.plus(head, cases)
                val endId = Ids.newId()
                position++
                val endPosition = options.size + position
                val endMenu = ActionType.END_MENU
                val noParams = EmptyMap.INSTANCE
                val allItems = CollectionUtils.plus(withCases, RuleItem(endId, endMenu, noParams, endPosition, true))
                // With an item selected, the transform gets the new items together with that id;
                // otherwise it gets the items alone.
                val selectedId = (editorState as StateValueImpl).selectedId
                if (selectedId != null) {
                    viewModel.transformState(ListKeyLambda(allItems, selectedId, 28.toByte()))
                } else {
                    viewModel.transformState(ListLambda(allItems, 4.toByte()))
                }
                // Clearing the dialog state after the transform is requested is what closes the
                // dialog.
                dialogState.value = null
                return result
            }
            // Re-invokes IconPicker.iconPickerDialog with the captured arguments.
            10 -> {
                val icon = first as String?
                val color = second as String?
                val onConfirm = third as Fn2?
                val onDismiss = fourth as Fn0?
                val composer = arg1 as Composer
                IconPicker.iconPickerDialog(icon, color, onConfirm, onDismiss, composer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes FlowComposablesKt.FlowPermissionScreen, casting the composer to
            // UiComposer.
            11 -> {
                val entry = first as PermissionSetupViewModel?
                val entryOptions = second as GlobalVariableAnalyzer?
                val onChange = third as Fn2?
                val onDismiss = fourth as Fn0?
                val composer = arg1 as Composer
                FlowComposablesKt.FlowPermissionScreen(entry, entryOptions, onChange, onDismiss, composer as UiComposer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes PanelViews.panel with the captured arguments.
            12 -> {
                val onClick = first as Fn0?
                val modifier = second as Modifier?
                val panelState = third as PanelState?
                val panelSpec = fourth as PanelSpec?
                val composer = arg1 as Composer
                PanelViews.panel(onClick, modifier, panelState, panelSpec, composer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes SettingViews.choiceSetting with the captured arguments.
            13 -> {
                val modifier = first as Modifier?
                val label = second as String?
                val choices = third as ChoiceOptions?
                val onChange = fourth as Fn1?
                val composer = arg1 as Composer
                SettingViews.choiceSetting(modifier, label, choices, onChange, composer, ChangedFlags.update(1))
                return result
            }
            // Re-invokes SettingViews.settingSection with the captured arguments, passing 3079 to
            // ChangedFlags.update instead of the 1 the other forwarding cases use.
            14 -> {
                val header = first as ComposableContent?
                val label = second as String?
                val style = third as SectionStyle?
                val content = fourth as ComposableContent?
                val composer = arg1 as Composer
                SettingViews.settingSection(header, label, style, content, composer, ChangedFlags.update(3079))
                return result
            }
            // Compact widget body: reads the widget's preferences, falls back to the captured id
            // and name, loads the icon bitmap and draws compactContent.
            15 -> {
                val defaultFlowId = first as String?
                val defaultFlowName = second as String?
                val widget = third as FlowWidgetContent
                val context = fourth as Context?
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    // The preference snapshot is read from a composition local inside its own
                    // replaceable group.
                    composer.startReplaceableGroup(-534706435)
                    val prefs = composer.consume(PreferenceLocals.current) as PreferencesSnapshot
                    composer.end(false)
                    // A stored value wins; the captured default is used only when that preference
                    // is absent.
                    val storedId = prefs.get(WidgetConfigureActivity.PREF_FLOW_ID) as String?
                    val flowId = storedId ?: defaultFlowId
                    val storedName = prefs.get(WidgetConfigureActivity.PREF_FLOW_NAME) as String?
                    val flowName = storedName ?: defaultFlowName
                    val iconPath = prefs.get(WidgetConfigureActivity.PREF_ICON_PATH) as String?
                    val iconStamp = prefs.get(WidgetConfigureActivity.PREF_ICON_STAMP) as Long?
                    val pathChanged = composer.changed(iconPath)
                    // Both changed calls run, so a new icon written to the same path still reloads
                    // when only the stamp differs.
                    val anyChanged = composer.changed(iconStamp) or pathChanged
                    var remembered = composer.rememberedValue()
                    // The file is decoded only on first composition or when the path or stamp
                    // changes, not on every recomposition.
                    if (anyChanged || remembered === empty) {
                        if (iconPath != null) {
                            var decoded: Any?
                            try {
                                decoded = BitmapFactory.decodeFile(iconPath)
                            } catch (e: Throwable) {
                                decoded = DecodeFailure(e)
                            }
                            // A thrown error becomes a null bitmap, as does a missing path, so the
                            // widget draws without an image.
                            remembered = (if (decoded is DecodeFailure) null else decoded) as Bitmap?
                        } else {
                            remembered = null
                        }
                        composer.updateRememberedValue(remembered)
                    }
                    // An empty color name is turned into null before resolving, so it is treated
                    // like an absent one.
                    val bitmap = remembered as Bitmap?
                    val colorName = prefs.get(WidgetConfigureActivity.PREF_ICON_COLOR) as String?
                    widget.compactContent(context, flowId, flowName, bitmap, ColorResolver.colorFor(if (colorName != null && colorName.length > 0) colorName else noColor), composer, 262144)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            // Same steps as case 15 but draws widget.wideContent.
            16 -> {
                val defaultFlowId = first as String?
                val defaultFlowName = second as String?
                val widget = third as FlowWidgetContent
                val context = fourth as Context?
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    composer.startReplaceableGroup(-534706435)
                    val prefs = composer.consume(PreferenceLocals.current) as PreferencesSnapshot
                    composer.end(false)
                    val storedId = prefs.get(WidgetConfigureActivity.PREF_FLOW_ID) as String?
                    val flowId = storedId ?: defaultFlowId
                    val storedName = prefs.get(WidgetConfigureActivity.PREF_FLOW_NAME) as String?
                    val flowName = storedName ?: defaultFlowName
                    val iconPath = prefs.get(WidgetConfigureActivity.PREF_ICON_PATH) as String?
                    val iconStamp = prefs.get(WidgetConfigureActivity.PREF_ICON_STAMP) as Long?
                    val pathChanged = composer.changed(iconPath)
                    val anyChanged = composer.changed(iconStamp) or pathChanged
                    var remembered = composer.rememberedValue()
                    // Same decode-once rule as case 15: keyed on the icon path and stamp.
                    if (anyChanged || remembered === empty) {
                        if (iconPath != null) {
                            var decoded: Any?
                            try {
                                decoded = BitmapFactory.decodeFile(iconPath)
                            } catch (e: Throwable) {
                                decoded = DecodeFailure(e)
                            }
                            remembered = (if (decoded is DecodeFailure) null else decoded) as Bitmap?
                        } else {
                            remembered = null
                        }
                        composer.updateRememberedValue(remembered)
                    }
                    // As in case 15, a missing or empty color name reaches colorFor as null.
                    val bitmap = remembered as Bitmap?
                    val colorName = prefs.get(WidgetConfigureActivity.PREF_ICON_COLOR) as String?
                    widget.wideContent(context, flowId, flowName, bitmap, ColorResolver.colorFor(if (colorName != null && colorName.length > 0) colorName else noColor), composer, 262144)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                // Box tagged "Container" whose drawing reads valueState's value through a property
                // reference and the captured config, then emits the captured content.
                val valueState = first as MutableState?
                val source = second as StateSource?
                val config = third as LayoutConfig?
                val content = fourth as ComposableContent?
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(lowBit, changed)) {
                    val tagged = Tags.layoutId(emptyModifier, "Container")
                    // The reference is to MutableState.value on valueState, so drawing sees the
                    // state's current value at draw time.
                    val valueRef = PropertyRef(valueState, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    source as StateSourceImpl?
                    val drawn = ScreenViews.drawWithState(tagged, PropertyLambda(valueRef, config, 21.toByte()))
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, drawn)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
                    Updaters.set(composer, NodeSetters.setLocalMap, localMap)
                    Updaters.set(composer, NodeSetters.setCompositeKeyHash, keyHash)
                    Updaters.applyPending(composer)
                    Updaters.set(composer, NodeSetters.setModifier, materialized)
                    // Emits the content, then closes the box node opened above.
                    ComposeHelpers.renderContentAndEnd(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }

    /**
     * Case 2: the callbacks fill the third and fourth slots and the two states the first and
     * second.
     */
    constructor(onConfirm: Fn1, onDismiss: Fn1, inputState: MutableState, selectionState: MutableState) {
        caseId = 2
        third = onConfirm
        fourth = onDismiss
        first = inputState
        second = selectionState
    }

    /**
     * Case 8: the menu state goes in the first slot, the options in the fourth, the select
     * callback in the third and the selection state in the second.
     */
    constructor(expandedState: MutableState, options: List<*>, onSelect: Fn1, selectionState: MutableState) {
        caseId = 8
        first = expandedState
        fourth = options
        third = onSelect
        second = selectionState
    }

    /**
     * Case 0: the search query goes in the first slot, the icon list in the fourth, and the icon
     * and color states in the second and third.
     */
    constructor(queryState: MutableState, icons: List<*>, iconState: MutableState, colorState: MutableState) {
        caseId = 0
        first = queryState
        fourth = icons
        second = iconState
        third = colorState
    }

    /**
     * Puts state in the first slot and content in the third, the layout cases 3 and 4 cast to
     * MutableState and ComposableContent.
     */
    constructor(second: Any?, state: MutableState, content: ComposableContent, fourth: Any?, caseId: Byte) {
        this.caseId = caseId
        this.second = second
        first = state
        third = content
        this.fourth = fourth
    }

    /**
     * General form for the forwarding and widget cases; the caller supplies the caseId and the
     * slots in that branch's order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Byte) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same slot order as the five-argument constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, caseId: Byte) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Case 5: the options go in the fourth slot and the selected value in the first, matching the
     * casts in that branch.
     */
    constructor(options: List<*>, selected: String, onSelect: Fn1, onDismiss: Fn0, flags: Int) {
        caseId = 5
        fourth = options
        first = selected
        second = onSelect
        third = onDismiss
    }
}
