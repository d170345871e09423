/*
 * Composes one field as a column: an optional label with a 16-unit spacer under it, then
 * SettingsSwitch.field fed by the three BooleanState holders. The first holder supplies the
 * current EditValue, the second the error flag, and the third whether the text is shown unmasked.
 * A remembered ToggleAction built from the first two holders serves as the change callback. When
 * enabled is true the field gets a masking transform, a visibility toggle as trailing content and
 * keyboard type 7; otherwise it gets the stored shape byte and no trailing block.
 */
package unnamed;

public final class LabeledIconContent implements BinaryFunction {
    public final String label;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final byte shape;
    public final Padding padding;
    public final BooleanState leadingState;
    public final BooleanState trailingState;
    public final BooleanState trailingContent;

    public LabeledIconContent(String label, String subtitle, String hint, boolean enabled, int shape, Padding padding, BooleanState leadingState, BooleanState trailingState, BooleanState trailingContent) {
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        // Only the low eight bits of shape are kept, so 263 is stored as 7.
        this.shape = ((byte) shape);
        this.padding = padding;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // shouldRender is false only when the low two bits of changed are exactly 2, as with 2 or
        // 6. Together with bit 0 it lets shouldExecute choose between composing the body and
        // skipToGroupEnd.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerCore core = (ComposerCore) composer;
        if (core.shouldExecute(forceFlag, shouldRender)) {
            ColumnPolicy columnPolicy = IconDefaults2.columnPolicy(IconSpec.verticalDefault, TaggedPolicy.columnAlignment, core, 0);
            int keyHash = Long.hashCode(core.compoundKey);
            LocalsMap locals = core.currentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 materialized = LayoutUtils.materialize(core, modifier);
            // The node opened here is closed by endGroup(true) at the end of the body. createNode
            // runs only while inserting; otherwise the existing node is reused before the four
            // setters apply.
            core.startNode();
            if (core.inserting) {
                core.createNode(ComposerCache.NODE_CONSTRUCTOR);
            } else {
                core.useNode();
            }
            ComposerOps.set(core, LayoutKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerOps.set(core, LayoutKeys.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposerOps.set(core, LayoutKeys.SET_COMPOSITE_KEY, keyHashValue);
            ComposerOps.finishKey(core);
            ComposerOps.set(core, LayoutKeys.SET_MODIFIER, materialized);
            String label = this.label;
            if (label != null) {
                // Each branch opens its own keyed group, even when the group is empty, so the
                // label and no-label outcomes are recorded under different keys. The same pattern
                // repeats for subtitle, hint and the trailing toggle.
                core.startGroup(-265993729);
                LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                TextStyleSpec labelStyle = ((ThemeValues) core.consume(themeKey)).typography.labelStyle;
                TextComponent.text(label, null, ((ThemeValues) core.consume(themeKey)).colors.labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, core, 0, 0, 131066);
                Spacers.add(core, ModifierDefaults.height(modifier, 16.0F));
                core.endGroup(false);
            } else {
                core.startGroup(-265698702);
                core.endGroup(false);
            }
            BooleanState valueState = this.leadingState;
            EditValue value = (EditValue) valueState.getValue();
            String subtitle = this.subtitle;
            ComposableBlock trailingBlock = null;
            ComposableBlock subtitleBlock;
            if (subtitle == null) {
                core.startGroup(-265407427);
                core.endGroup(false);
                subtitleBlock = null;
            } else {
                core.startGroup(-265407426);
                // Subtitle and hint are wrapped in TextBlock lambdas with different byte tags and
                // passed as slots; a null string passes a null slot instead.
                subtitleBlock = ComposeIcons.rememberUpdated(-290545367, new TextBlock(subtitle, (byte) 5), core);
                core.endGroup(false);
            }
            BooleanState errorState = this.trailingState;
            boolean isError = (Boolean) errorState.getValue();
            String hint = this.hint;
            ComposableBlock hintBlock;
            if (hint == null) {
                core.startGroup(-265298307);
                core.endGroup(false);
                hintBlock = null;
            } else {
                core.startGroup(-265298306);
                hintBlock = ComposeIcons.rememberUpdated(-1997169302, new TextBlock(hint, (byte) 6), core);
                core.endGroup(false);
            }
            boolean enabled = this.enabled;
            BooleanState visibleState = this.trailingContent;
            // While enabled, the text stays masked until the visibility state is switched on.
            VisualTransform transform = enabled && !((Boolean) visibleState.getValue()).booleanValue() ? new MaskTransform() : TransformDefaults.NONE;
            if (enabled) {
                core.startGroup(-265082887);
                trailingBlock = ComposeIcons.rememberUpdated(-1275457972, new VisibilityToggle(visibleState, (byte) 0), core);
                core.endGroup(false);
            } else {
                core.startGroup(-264497762);
                core.endGroup(false);
            }
            // Enabled fields always use keyboard type 7; otherwise the stored shape byte is passed
            // as the type.
            byte keyboardType = enabled ? (byte) 7 : this.shape;
            ButtonParams buttonParams = new ButtonParams(keyboardType, 0, 121);
            Modifier2 paddedModifier = PaddingModifiers.padding(ModifierDefaults.BASE_MODIFIER, this.padding);
            // The callback is built only once. The first composition sees EmptyMarker.EMPTY and
            // stores a new ToggleAction, and later recompositions reuse it, so it keeps the state
            // holders captured on that first pass.
            Object remembered = core.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new ToggleAction(valueState, errorState, (byte) 0);
                core.updateRememberedValue(remembered);
            }
            SettingsSwitch.field(value, (UnaryFunction) remembered, paddedModifier, false, null, null, subtitleBlock, trailingBlock, hintBlock, isError, transform, buttonParams, null, true, 0, 0, null, null, core, 48, 12582912, 8195448);
            core.endGroup(true);
        } else {
            core.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
