/*
 * Bundles the composable bodies of several screens into one class. Each instance stores up to five
 * captured values plus a kind byte, and the two-argument invoke switches on that kind to cast the
 * values and run the matching body. Each constructor fixes the kind and also which field each
 * captured value lands in, and each case reads the fields back in that same arrangement, so a
 * constructor and its case must change together. Kind -1 instead stores a single block and
 * forwards to it. Bodies that build layout themselves first ask the composer whether to run; the
 * rest hand their values to another composable or, for kind 4, record event positions.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ContentLambda implements Lambda2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    // selects which of the composable bodies below this instance runs
    public final byte kind;
    /**
     * The captured values are typed only at use: the case for the current kind casts each one, so
     * a value stored in the wrong field fails with ClassCastException when the lambda is invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 9 form: the modifier goes to first and wasVisible to fifth, with itemContent, shape and
     * defaultShadowColor in second to fourth, matching the reads in case 9.
     */
    public ContentLambda(ModifierChain modifier, BooleanState wasVisible, ComposableContent itemContent, SlotContent shape, Action defaultShadowColor) {
        this.kind = (byte) 9;
        this.first = modifier;
        this.fifth = wasVisible;
        this.second = itemContent;
        this.third = shape;
        this.fourth = defaultShadowColor;
    }

    /**
     * Generic form: values rotate by one, with the first argument landing in fifth and the rest in
     * first to fourth. This matches the order the switch cases read them, which is fifth first and
     * then first through fourth, so callers pass values in the order the case body uses them.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte b) {
        this.kind = b;
        this.fifth = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
    }

    /**
     * Stores the five values exactly as the six-argument form does; only the kind byte and the
     * five values are kept.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int i, byte b) {
        this.kind = b;
        this.fifth = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
    }

    /**
     * The three-value form ComposeLambda 2 and 4 build (kinds 28 and 0): the values go to first,
     * second and third in order.
     */
    public ContentLambda(Object first, Object second, Object third, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.fifth = null;
    }

    /**
     * Kind 5 form: the editor goes to fourth and its first state to fifth, and the other three
     * states go to first, second and third, which is where case 5 reads them. The fifth-field
     * state also decides whether the confirm button is enabled.
     */
    public ContentLambda(FlowDetailsEditor flowDetailsEditor, BooleanState booleanState, BooleanState booleanState2, BooleanState booleanState3, BooleanState booleanState4) {
        this.kind = (byte) 5;
        this.fourth = flowDetailsEditor;
        this.fifth = booleanState;
        this.first = booleanState2;
        this.second = booleanState3;
        this.third = booleanState4;
    }

    /**
     * Kind 4 form: values go to first through fifth in argument order. Either string may be null,
     * and then the second event's position is not written.
     */
    public ContentLambda(ValueMap arrayMap, KeyHolder keyHolder, String str, String str2, BooleanState booleanState) {
        this.kind = (byte) 4;
        this.first = arrayMap;
        this.second = keyHolder;
        this.third = str;
        this.fourth = str2;
        this.fifth = booleanState;
    }

    /**
     * A composable lambda instance (kind -1): the block is called with the arguments this lambda
     * gets: (composer, changed); (scope, composer, changed) as a list item's content; (scope, entry
     * or index, composer, changed) as a nav destination's or indexed list item's content.
     */
    public ContentLambda(int key, boolean tracked, Object block) {
        this.kind = (byte) -1;
        this.first = block;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    /**
     * Casts first to a three-argument function whatever kind is set. It therefore works only on
     * instances whose first field holds such a function, as the block form does; any other kind
     * fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) this.first).invoke(scope, composer, changed);
    }

    /**
     * Same as the three-argument form, with the extra entry or index passed through to a
     * four-argument function held in first.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function4) this.first).invoke(scope, entry, composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind -1 forwards straight to the stored block. Because this is checked before the
        // switch, the block form never reaches a case body.
        if (this.kind == -1) {
            return ((Lambda2) this.first).invoke(obj, obj2);
        }
        switch (this.kind) {
            // Kind 0 draws an editor section: a clickable row with a coloured icon box and two
            // caption lines, followed by two text fields. Of its five states, fifth drives the
            // row's click action, first and second back the two fields, third names the background
            // colour and fourth names the icon.
            case 0:
                BooleanState booleanState = (BooleanState) this.fifth;
                BooleanState booleanState2 = (BooleanState) this.first;
                BooleanState booleanState3 = (BooleanState) this.second;
                ReadOnlyState booleanState4 = (BooleanState) this.third;
                ReadOnlyState booleanState5 = (BooleanState) this.fourth;
                ComposerHandle composerHandle = (ComposerHandle) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // z0 is true unless the low two bits of the changed argument equal 2; it goes to
                // shouldSkipGroup together with bit 0. When that call returns true the body is
                // emitted; otherwise skipToGroupEnd keeps what was emitted before. Cases 1, 5, 8,
                // 9 and 10 open with the same check.
                boolean z0 = (intValue3 & 3) != 2;
                ComposeSession composerImpl = (ComposeSession) composerHandle;
                if (composerImpl.shouldSkipGroup(intValue3 & 1, z0)) {
                    EmbossIntensity embossIntensity = new EmbossIntensity(12.0f, true, new CoroutineErrors((byte) 1));
                    ContentSpec contentSpec = TaggedPolicy.verticalTop;
                    IconResult rememberIcon = IconDefaults2.rememberIcon(embossIntensity, contentSpec, composerImpl, 6);
                    // Every layout node here is emitted the same way. The code takes the key hash
                    // and the current locals, materializes the modifier, then starts a reusable
                    // node, creating it on first insert and reusing it otherwise. The set calls
                    // that follow store the measure policy, locals, key hash and modifier. Each
                    // node opened this way is closed later by endGroup(true), so opens and closes
                    // must stay balanced.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerMeasure currentLocals = composerImpl.currentLocals();
                    ModifierChain materialized = LayoutUtils.materialize(composerImpl, ModifierCompanion.INSTANCE);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKey composerKey2 = LayoutKeys.measurePolicy;
                    ComposeUtils.set(composerImpl, composerKey2, rememberIcon);
                    ComposerKey localsKey = LayoutKeys.locals;
                    ComposeUtils.set(composerImpl, localsKey, currentLocals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerKey composerKey = LayoutKeys.keyHash;
                    ComposeUtils.set(composerImpl, composerKey, valueOf);
                    ComposeUtils.finishKeyHash(composerImpl);
                    ComposerKey modifierKey = LayoutKeys.modifier;
                    ComposeUtils.set(composerImpl, modifierKey, materialized);
                    AlignmentConstants alignmentConstants = TaggedPolicy.horizontalCenter;
                    FillModifier fillMaxWidth = ModifierDefaults.fillMaxWidth;
                    // The click action is remembered. It is rebuilt only when the fifth-field
                    // state changes or when the slot still holds the EMPTY marker, which is the
                    // case on first composition.
                    boolean f = composerImpl.changed(booleanState);
                    Object remembered = composerImpl.rememberedValue();
                    ComposerEmpty composerEmpty = ComposerConstants.EMPTY;
                    if (f || remembered == composerEmpty) {
                        remembered = new Paddings(booleanState, (byte) 22);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ModifierChain padded = PaddingModifiers.padding(ClickableModifiers.clickable(fillMaxWidth, false, null, null, (Action) remembered, 15), 0.0f, 4.0f, 1);
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(AppSpecs.rowArrangement, alignmentConstants, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerMeasure currentLocals2 = composerImpl.currentLocals();
                    ModifierChain materialized2 = LayoutUtils.materialize(composerImpl, padded);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, composerKey2, rowPolicy);
                    ComposeUtils.set(composerImpl, localsKey, currentLocals2);
                    KeyHashHelper.setKeyHash(hashCode2, composerImpl, composerKey, composerImpl);
                    ComposeUtils.set(composerImpl, modifierKey, materialized2);
                    BoxAlignment boxAlignment = TaggedPolicy.offsetCenter;
                    ModifierChain iconSize = ModifierDefaults.size(ModifierCompanion.INSTANCE, 48.0f);
                    Map map = ColorResolver.COLORS;
                    // The background colour comes from the third state's name. An unknown name,
                    // for which colorFor returns null, falls back to the theme accent. Each branch
                    // opens and closes its own group with a distinct key, so the composer keeps
                    // the two branches' slots apart.
                    ColorState colorState = ColorResolver.colorFor((String) booleanState4.getValue());
                    long backgroundColor;
                    if (colorState == null) {
                        composerImpl.startGroup(592197505);
                        backgroundColor = ((ThemeValues) composerImpl.consume(LocalThemeValues.LOCAL)).colors.accent;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(592195769);
                        composerImpl.endGroup(false);
                        backgroundColor = colorState.value;
                    }
                    ModifierChain background = ScreenParts.background(iconSize, backgroundColor, BoxShapes.shape);
                    BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerMeasure currentLocals3 = composerImpl.currentLocals();
                    ModifierChain materialized3 = LayoutUtils.materialize(composerImpl, background);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, composerKey2, boxPolicy);
                    ComposeUtils.set(composerImpl, localsKey, currentLocals3);
                    KeyHashHelper.setKeyHash(hashCode3, composerImpl, composerKey, composerImpl);
                    ComposeUtils.set(composerImpl, modifierKey, materialized3);
                    // The icon is looked up by the fourth state's name and drawn at size 26 in
                    // white on the size-48 coloured box; endGroup(true) then closes the box node.
                    IconBitmapInfo iconVector = ColorResolver.iconFor((String) booleanState5.getValue());
                    long tint = ColorState.WHITE;
                    IconView.icon(iconVector, null, ModifierDefaults.size(ModifierCompanion.INSTANCE, 26.0f), tint, composerImpl, 3504, 0);
                    composerImpl.endGroup(true);
                    // A 12-wide spacer separates the box from the text node opened next. That node
                    // holds the fd_icon title and the fd_tap_to_customize hint, drawn in the
                    // secondary text colour.
                    CommonViews.spacer(composerImpl, ModifierDefaults.width(ModifierCompanion.INSTANCE, 12.0f));
                    IconResult rememberIcon2 = IconDefaults2.rememberIcon(AppSpecs.columnArrangement, contentSpec, composerImpl, 0);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposerMeasure currentLocals4 = composerImpl.currentLocals();
                    ModifierChain materialized4 = LayoutUtils.materialize(composerImpl, ModifierCompanion.INSTANCE);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, composerKey2, rememberIcon2);
                    ComposeUtils.set(composerImpl, localsKey, currentLocals4);
                    KeyHashHelper.setKeyHash(hashCode4, composerImpl, composerKey, composerImpl);
                    ComposeUtils.set(composerImpl, modifierKey, materialized4);
                    String iconLabel = StringResources.stringResource(R.string.fd_icon, composerImpl);
                    LocalValueKey compositionLocal = LocalThemeValues.LOCAL;
                    TextLabel.text(iconLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(compositionLocal)).typography.titleStyle, composerImpl, 0, 0, 131070);
                    String hint = StringResources.stringResource(R.string.fd_tap_to_customize, composerImpl);
                    TextAppearance textStyle2 = ((ThemeValues) composerImpl.consume(compositionLocal)).typography.captionStyle;
                    TextLabel.text(hint, null, ((ThemeValues) composerImpl.consume(compositionLocal)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
                    // These two closes end the text node and then the clickable row, so the fields
                    // below sit directly in the outer node.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                    // Each field shows its state's current string and gets, as its callback, a
                    // Tapper built from that state (kinds 12 and 13). Each Tapper is remembered
                    // and rebuilt only when that state object changes.
                    String asString3 = (String) booleanState2.getValue();
                    boolean f2 = composerImpl.changed(booleanState2);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (f2 || remembered2 == composerEmpty) {
                        remembered2 = new Tapper(booleanState2, (byte) 12);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    OutlinedField.render(asString3, (Lambda1) remembered2, fillMaxWidth, false, false, null, AppSpecs.nameFieldLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 12582912, 8257464);
                    String asString4 = (String) booleanState3.getValue();
                    boolean f3 = composerImpl.changed(booleanState3);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (f3 || remembered3 == composerEmpty) {
                        remembered3 = new Tapper(booleanState3, (byte) 13);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    OutlinedField.render(asString4, (Lambda1) remembered3, fillMaxWidth, false, false, null, AppSpecs.descriptionFieldLabel, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, composerImpl, 1573248, 100663296, 8126392);
                    // Closes the outer node opened at the start of the body.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kind 1 shows the outcome of an import. Fifth holds the import state, first the
            // current warning (which may be null), second the step state, third a list whose size
            // is the step total, and fourth a Context used to resolve warning strings directly.
            case 1:
                MacroImportState flowCard = (MacroImportState) this.fifth;
                ImportWarning importWarning = (ImportWarning) this.first;
                StepState stepState = (StepState) this.second;
                List list = (List) this.third;
                Context context = (Context) this.fourth;
                ComposerHandle composerHandle2 = (ComposerHandle) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean z = (intValue4 & 3) != 2;
                int i2 = intValue4 & 1;
                ComposeSession composerImpl2 = (ComposeSession) composerHandle2;
                if (composerImpl2.shouldSkipGroup(i2, z)) {
                    IconResult rememberIcon3 = IconDefaults2.rememberIcon(new EmbossIntensity(8.0f, true, new CoroutineErrors((byte) 1)), TaggedPolicy.verticalTop, composerImpl2, 6);
                    int hashCode5 = Long.hashCode(composerImpl2.compoundKeyHash);
                    ComposerMeasure currentLocals5 = composerImpl2.currentLocals();
                    ModifierChain materialized5 = LayoutUtils.materialize(composerImpl2, ModifierCompanion.INSTANCE);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerKey measurePolicyKey = LayoutKeys.measurePolicy;
                    ComposeUtils.set(composerImpl2, measurePolicyKey, rememberIcon3);
                    ComposerKey localsKey2 = LayoutKeys.locals;
                    ComposeUtils.set(composerImpl2, localsKey2, currentLocals5);
                    ComposerKey keyHashKey = LayoutKeys.keyHash;
                    ComposeUtils.set(composerImpl2, keyHashKey, Integer.valueOf(hashCode5));
                    ComposeUtils.finishKeyHash(composerImpl2);
                    ComposerKey modifierKey2 = LayoutKeys.modifier;
                    ComposeUtils.set(composerImpl2, modifierKey2, materialized5);
                    // There are three exclusive outcomes. An error text wins; with no error and no
                    // warning, the imported count is shown as a plural; otherwise the warning
                    // review layout is drawn. Each branch uses its own group key.
                    if (flowCard.error != null) {
                        composerImpl2.startGroup(-701950702);
                        TextLabel.text(flowCard.error, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                        composerImpl2.endGroup(false);
                    } else if (importWarning == null) {
                        composerImpl2.startGroup(-701948693);
                        int count = flowCard.count;
                        // The count is passed both to pick the plural form and as the format
                        // argument, so a count of 1 picks the singular text filled with 1.
                        TextLabel.text(StringResources.pluralResource(R.plurals.flows_imported_count, count, new Object[]{Integer.valueOf(count)}, composerImpl2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                        composerImpl2.endGroup(false);
                    } else {
                        Collection collection = importWarning.args;
                        String str3 = importWarning.code;
                        composerImpl2.startGroup(-285358543);
                        FillModifier fillMaxWidth2 = ModifierDefaults.fillMaxWidth;
                        RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(AppSpecs.spacedRowArrangement, TaggedPolicy.rowAlignment, composerImpl2, 6);
                        int hashCode6 = Long.hashCode(composerImpl2.compoundKeyHash);
                        ComposerMeasure currentLocals6 = composerImpl2.currentLocals();
                        ModifierChain materialized6 = LayoutUtils.materialize(composerImpl2, fillMaxWidth2);
                        composerImpl2.startReusableNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(ComposerCache.nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeUtils.set(composerImpl2, measurePolicyKey, rowPolicy2);
                        ComposeUtils.set(composerImpl2, localsKey2, currentLocals6);
                        KeyHashHelper.setKeyHash(hashCode6, composerImpl2, keyHashKey, composerImpl2);
                        ComposeUtils.set(composerImpl2, modifierKey2, materialized6);
                        // The step text is 1-based: a currentIndex of 0 with a three-item list
                        // formats with the arguments 1 and 3.
                        String stepText = StringResources.stringResourceFormatted(R.string.import_review_step, new Object[]{Integer.valueOf(stepState.currentIndex() + 1), Integer.valueOf(list.size())}, composerImpl2);
                        LocalValueKey compositionLocal2 = LocalThemeValues.LOCAL;
                        TextAppearance labelStyle = ((ThemeValues) composerImpl2.consume(compositionLocal2)).typography.labelStyle;
                        TextLabel.text(stepText, null, ((ThemeValues) composerImpl2.consume(compositionLocal2)).colors.accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl2, 0, 0, 131066);
                        // The flow name is shown only when it is not blank. The else branch still
                        // opens and closes an empty group, so both paths keep a group at this
                        // position.
                        if (!StringUtils.isBlank(importWarning.flowName)) {
                            composerImpl2.startGroup(-438902919);
                            String str4 = importWarning.flowName;
                            TextAppearance labelStyle2 = ((ThemeValues) composerImpl2.consume(compositionLocal2)).typography.labelStyle;
                            TextLabel.text(str4, null, ((ThemeValues) composerImpl2.consume(compositionLocal2)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle2, composerImpl2, 0, 0, 131066);
                            composerImpl2.endGroup(false);
                        } else {
                            composerImpl2.startGroup(-438613689);
                            composerImpl2.endGroup(false);
                        }
                        // Closes the row that holds the step text and flow name, before the
                        // progress line and warning texts.
                        composerImpl2.endGroup(true);
                        // The progress callback depends on both the step state and the list, so a
                        // change to either one rebuilds the remembered Progress.
                        boolean changed = composerImpl2.changed(stepState) | composerImpl2.changedInstance(list);
                        Object remembered4 = composerImpl2.rememberedValue();
                        if (changed || remembered4 == ComposerConstants.EMPTY) {
                            remembered4 = new Progress(list, stepState, (byte) 14);
                            composerImpl2.updateRememberedValue(remembered4);
                        }
                        ProgressLine.draw((Action) remembered4, fillMaxWidth2, 0L, 0L, 0, 0.0f, null, composerImpl2, 48);
                        Map map2 = UnsupportedFeatureWarnings.warningsByKey;
                        Map warnings = UnsupportedFeatureWarnings.warningsByKey;
                        // A known warning code uses its title resource, and an unknown code is
                        // shown as is. For example, a code missing from warningsByKey displays the
                        // raw code string as the headline.
                        WarningText namedWarning = (WarningText) warnings.get(str3);
                        String title;
                        if (namedWarning == null || (title = context.getString(namedWarning.titleRes)) == null) {
                            title = str3;
                        }
                        TextLabel.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl2.consume(compositionLocal2)).typography.headlineStyle, composerImpl2, 0, 0, 131070);
                        WarningText namedWarning2 = (WarningText) warnings.get(str3);
                        String asString;
                        if (namedWarning2 != null) {
                            Object formatted;
                            // Formatting the body with the warning's args can throw, for instance
                            // when the format expects more arguments than the collection holds.
                            // The exception is caught and wrapped in a ValueWrapper so the next
                            // step can test for it.
                            try {
                                int messageRes = namedWarning2.bodyRes;
                                // The args are copied into a String array for the varargs call.
                                // toArray with a String array throws if an element is not a
                                // String, and the catch covers that case too.
                                String[] formatArgs = (String[]) collection.toArray(new String[0]);
                                formatted = context.getString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length));
                            } catch (Throwable e) {
                                formatted = new ValueWrapper(e);
                            }
                            // fall back to the unformatted message when formatting failed
                            asString = (String) (ResultUtils.exceptionOrNull(formatted) != null ? context.getString(namedWarning2.bodyRes) : formatted);
                            // A null result from the lookup falls back to joining the args.
                            if (asString == null) {
                                asString = CollectionUtils.joinToString(collection, null, null, null, null, 63);
                            }
                        } else {
                            // With no known warning, the body is just the args joined by
                            // joinToString.
                            asString = CollectionUtils.joinToString(collection, null, null, null, null, 63);
                        }
                        LocalValueKey compositionLocal3 = LocalThemeValues.LOCAL;
                        TextAppearance bodyStyle = ((ThemeValues) composerImpl2.consume(compositionLocal3)).typography.bodyStyle;
                        TextLabel.text(asString, null, ((ThemeValues) composerImpl2.consume(compositionLocal3)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl2, 0, 0, 131066);
                        composerImpl2.endGroup(false);
                    }
                    // Closes the outer node; the branch groups above were each closed inside their
                    // own branch.
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kind 2 and the other pass-through kinds (3, 6, 7 and default) use the caller's
            // changed value only for a null check through getClass. They send a fixed value from
            // updateChangedFlags instead, and pass the five fields unchanged to the target
            // composable, here FlowCardRenderer.card.
            case 2:
                ModifierChain modifier = (ModifierChain) this.fifth;
                BoundsState boundsState = (BoundsState) this.first;
                CardState cardState = (CardState) this.second;
                CardPanel cardPanel = (CardPanel) this.third;
                ComposableContent composableLambda = (ComposableContent) this.fourth;
                ComposerHandle composerHandle3 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                FlowCardRenderer.card(modifier, boundsState, cardState, cardPanel, composableLambda, composerHandle3, CoroutineUtils.updateChangedFlags(196615));
                return UnitResult.INSTANCE;
            // Kind 3 hands its values to itemsSection, with fifth as the section's NamedValue and
            // first as its item list.
            case 3:
                NamedValue namedValue = (NamedValue) this.fifth;
                ArrayList arrayList = (ArrayList) this.first;
                Lambda1 function1 = (Lambda1) this.second;
                Action action = (Action) this.third;
                Action action2 = (Action) this.fourth;
                ComposerHandle composerHandle4 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                ComposeComponents.itemsSection(namedValue, arrayList, function1, action, action2, composerHandle4, CoroutineUtils.updateChangedFlags(1));
                return UnitResult.INSTANCE;
            // Kind 4 is not composable: it receives two position events, and the second may be
            // null. Each coordinate is stored as the decimal string of its float truncated to int,
            // so 12.7 becomes "12" and -3.9 becomes "-3".
            case 4:
                ValueMap arrayMap = (ValueMap) this.first;
                KeyHolder keyHolder = (KeyHolder) this.second;
                String str5 = (String) this.third;
                String str6 = (String) this.fourth;
                BooleanState booleanState6 = (BooleanState) this.fifth;
                Event event = (Event) obj;
                Event event2 = (Event) obj2;
                PositionKeys positionKeys = (PositionKeys) keyHolder;
                // the packed value holds the x float in the high and the y float in the low 32 bits
                arrayMap.put(positionKeys.xKey, String.valueOf((int) Float.intBitsToFloat((int) (event.packedValue >> 32))));
                arrayMap.put(positionKeys.yKey, String.valueOf((int) Float.intBitsToFloat((int) (event.packedValue & 4294967295L))));
                // The second event's coordinates are written only when both target keys and the
                // event are present.
                if (str5 != null && str6 != null && event2 != null) {
                    long packed = event2.packedValue;
                    arrayMap.put(str5, String.valueOf((int) Float.intBitsToFloat((int) (packed >> 32))));
                    arrayMap.put(str6, String.valueOf((int) Float.intBitsToFloat((int) (packed & 4294967295L))));
                }
                // Runs whether or not the second event was written.
                booleanState6.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            // Kind 5 draws the confirm button. Its action is a remembered FlowActionTask, rebuilt
            // when the editor or any of the four states changes. The button is enabled only while
            // StringUtils.isBlank reports the fifth-field state's string as not blank.
            case 5:
                FlowDetailsEditor flowDetailsEditor = (FlowDetailsEditor) this.fourth;
                BooleanState booleanState7 = (BooleanState) this.fifth;
                BooleanState booleanState8 = (BooleanState) this.first;
                BooleanState booleanState9 = (BooleanState) this.second;
                BooleanState booleanState10 = (BooleanState) this.third;
                ComposerHandle composerHandle5 = (ComposerHandle) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean z2 = (intValue5 & 3) != 2;
                int i3 = intValue5 & 1;
                ComposeSession composerImpl3 = (ComposeSession) composerHandle5;
                if (composerImpl3.shouldSkipGroup(i3, z2)) {
                    boolean f4 = composerImpl3.changed(flowDetailsEditor) | composerImpl3.changed(booleanState7) | composerImpl3.changed(booleanState8) | composerImpl3.changed(booleanState9) | composerImpl3.changed(booleanState10);
                    Object remembered5 = composerImpl3.rememberedValue();
                    if (f4 || remembered5 == ComposerConstants.EMPTY) {
                        FlowActionTask flowActionTask = new FlowActionTask(flowDetailsEditor, booleanState7, booleanState8, booleanState9, booleanState10);
                        composerImpl3.updateRememberedValue(flowActionTask);
                        remembered5 = flowActionTask;
                    }
                    ActionButton.show((Action) remembered5, null, !StringUtils.isBlank((String) booleanState7.getValue()), null, null, null, AppSpecs.confirmButtonContent, composerImpl3, 805306368, 506);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kind 6 passes its values through to ScreenParts.sectionList in the same way.
            case 6:
                StringHolder stringHolder = (StringHolder) this.fifth;
                List list2 = (List) this.first;
                Lambda1 function12 = (Lambda1) this.second;
                Action action3 = (Action) this.third;
                Action action4 = (Action) this.fourth;
                ComposerHandle composerHandle6 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                ScreenParts.sectionList(stringHolder, list2, function12, action3, action4, composerHandle6, CoroutineUtils.updateChangedFlags(24577));
                return UnitResult.INSTANCE;
            // Kind 7 passes the link spec, its open data, label, action and modifier to linkRow.
            case 7:
                LinkSpec linkSpec = (LinkSpec) this.fifth;
                OpenLinkData openLinkData = (OpenLinkData) this.first;
                String str7 = (String) this.second;
                Action action5 = (Action) this.third;
                ModifierChain modifier2 = (ModifierChain) this.fourth;
                ComposerHandle composerHandle7 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                AnimationSpecFactory.linkRow(linkSpec, openLinkData, str7, action5, modifier2, composerHandle7, CoroutineUtils.updateChangedFlags(9));
                return UnitResult.INSTANCE;
            // Kind 8 builds a content row from two remembered ContentBlock lambdas. The kind 28
            // block gets the title key, label spec and click callback; the kind 29 block gets the
            // row spec, title key and content.
            case 8:
                String titleKey = (String) this.fifth;
                ContentRowSpec contentRowSpec = (ContentRowSpec) this.first;
                ContentPanel labelSpec = (ContentPanel) this.second;
                Lambda1 onClick3 = (Lambda1) this.third;
                ComposableContent composableLambda2 = (ComposableContent) this.fourth;
                ComposerHandle composerHandle8 = (ComposerHandle) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean z3 = (intValue6 & 3) != 2;
                int i4 = intValue6 & 1;
                ComposeSession composerImpl4 = (ComposeSession) composerHandle8;
                if (composerImpl4.shouldSkipGroup(i4, z3)) {
                    ContentRows.row(ComposeIcons.rememberLambda(-1242867499, new ContentBlock(titleKey, labelSpec, onClick3, (byte) 28), composerImpl4), titleKey, contentRowSpec, ComposeIcons.rememberLambda(-824130446, new ContentBlock(contentRowSpec, titleKey, composableLambda2, (byte) 29), composerImpl4), composerImpl4, 3078);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kind 9 wraps its content in a box whose modifier carries a FlagToggle on the
            // fifth-field state. The toggle is built only while the slot holds the EMPTY marker,
            // with no changed check; after that the stored toggle is reused as is.
            case 9:
                ModifierChain modifier4 = (ModifierChain) this.first;
                BooleanState booleanState11 = (BooleanState) this.fifth;
                ComposableContent composableLambda3 = (ComposableContent) this.second;
                SlotContent slotContent = (SlotContent) this.third;
                Action action6 = (Action) this.fourth;
                ComposerHandle composerHandle9 = (ComposerHandle) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean z4 = (intValue7 & 3) != 2;
                int i5 = intValue7 & 1;
                ComposeSession composerImpl5 = (ComposeSession) composerHandle9;
                if (composerImpl5.shouldSkipGroup(i5, z4)) {
                    Object remembered6 = composerImpl5.rememberedValue();
                    if (remembered6 == ComposerConstants.EMPTY) {
                        remembered6 = new FlagToggle(booleanState11, (byte) 4);
                        composerImpl5.updateRememberedValue(remembered6);
                    }
                    ModifierChain withToggle = CoreUtils.withCallback(modifier4, (Lambda1) remembered6);
                    BoxPolicy boxPolicy2 = BoxPolicies.boxMeasurePolicy(TaggedPolicy.offsetTopStart, true);
                    int hashCode10 = Long.hashCode(composerImpl5.compoundKeyHash);
                    ComposerMeasure currentLocals10 = composerImpl5.currentLocals();
                    ModifierChain materialized10 = LayoutUtils.materialize(composerImpl5, withToggle);
                    composerImpl5.startReusableNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(ComposerCache.nodeFactory);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposeUtils.set(composerImpl5, LayoutKeys.measurePolicy, boxPolicy2);
                    ComposeUtils.set(composerImpl5, LayoutKeys.locals, currentLocals10);
                    ComposeUtils.set(composerImpl5, LayoutKeys.keyHash, Integer.valueOf(hashCode10));
                    ComposeUtils.finishKeyHash(composerImpl5);
                    ComposeUtils.set(composerImpl5, LayoutKeys.modifier, materialized10);
                    // The item content is emitted before the slot content; both sit inside the
                    // box, which endGroup(true) then closes.
                    composableLambda3.invoke(composerImpl5, 0);
                    slotContent.render(action6, composerImpl5, 6);
                    composerImpl5.endGroup(true);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Kind 10 shows a run's detail screen. An empty title falls back to the
            // run_detail_title string, so a run with an empty title shows that resource text. The
            // screen body is a remembered ComposeLambda of kind 12 built over the run, the context
            // and the callback.
            case 10:
                RunDetail runDetail = (RunDetail) this.fifth;
                ScreenState screenState = (ScreenState) this.first;
                Action action7 = (Action) this.second;
                Context context2 = (Context) this.third;
                Lambda1 function13 = (Lambda1) this.fourth;
                ComposerHandle composerHandle10 = (ComposerHandle) obj;
                int intValue8 = ((Integer) obj2).intValue();
                boolean z5 = (intValue8 & 3) != 2;
                int i6 = intValue8 & 1;
                ComposeSession composerImpl6 = (ComposeSession) composerHandle10;
                if (composerImpl6.shouldSkipGroup(i6, z5)) {
                    composerImpl6.startGroup(-1489706476);
                    String str8 = runDetail.title;
                    if (str8.length() == 0) {
                        str8 = StringResources.stringResource(R.string.run_detail_title, composerImpl6);
                    }
                    composerImpl6.endGroup(false);
                    AnimationSpecFactory.detailScreen(str8, screenState, action7, ComposeIcons.rememberLambda(952173553, new ComposeLambda(runDetail, context2, function13, (byte) 12), composerImpl6), composerImpl6, 3072, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Any kind not listed lands here and is treated as the action bar body. Its fields
            // must then hold three Actions, a Lambda2 and a BackStackRef, or the casts fail.
            default:
                Action action8 = (Action) this.fifth;
                Action action9 = (Action) this.first;
                Action action10 = (Action) this.second;
                Lambda2 function2 = (Lambda2) this.third;
                BackStackRef backStackRef = (BackStackRef) this.fourth;
                ComposerHandle composerHandle11 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                CommonViews.actionBar(action8, action9, action10, function2, backStackRef, composerHandle11, CoroutineUtils.updateChangedFlags(1));
                return UnitResult.INSTANCE;
        }
    }
}
