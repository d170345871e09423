/*
 * Implements a two-argument block whose behaviour is picked by the kind byte given at
 * construction, and each kind reads items differently. Kinds 0, 1 and 3 pass items to another
 * composable with refreshed changed flags. Kind 2 lays out a column headed by a surface and a
 * title, followed by either a no-flows label or a scrollable list of running flows. Kind 4 emits
 * each item block inside its own node. Any other kind ignores the composer and searches a text for
 * the first of the item strings at or after a start index.
 */
package unnamed;

import com.adsf.galsabex.R;

import java.util.Iterator;
import java.util.List;

public final class ComposeBlock implements Lambda2 {
   /**
    * Selects the branch of invoke: kinds 0 to 4 compose UI, and every other value runs the text
    * search.
    */
   public final byte kind;
   /**
    * Holds RunningFlow entries for kind 2, Lambda2 blocks for kind 4 and strings for the search,
    * while kinds 0, 1 and 3 pass it on unchanged; an element of another type throws
    * ClassCastException at its cast.
    */
   public final List items;

   public ComposeBlock(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      List items = this.items;
      switch (kind) {
         case 0: {
            ComposerHandle handle = (ComposerHandle) first;
            // The second argument is ignored here; the flags passed on come from
            // updateChangedFlags(1).
            ComposeComponents.unknownVariableWarning(items, handle, CoroutineUtils.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            ComposerHandle handle = (ComposerHandle) first;
            ComposeComponents.undeclaredGlobalWarning(items, handle, CoroutineUtils.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            // Every node this branch creates gets these four setters in the same order: measure
            // policy, locals, composite hash, then modifier.
            NodeSetter setModifier = LayoutKeys.modifierKey;
            NodeSetter setHash = LayoutKeys.hashKey;
            NodeSetter setLocals = LayoutKeys.densityKey;
            NodeSetter setPolicy = LayoutKeys.measurePolicyKey;
            ComposerHandle handle = (ComposerHandle) first;
            int changed = (Integer) second;
            RowAlignment centered = TaggedPolicy.horizontalCenter;
            // dirty is false only when the low two bits of changed are exactly 2; shouldExecute
            // takes it with the lowest bit and decides whether the body runs or the whole group is
            // skipped.
            boolean dirty = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerCore composer = (ComposerCore) handle;
            if (composer.shouldExecute(forced, dirty)) {
               ModifierCompanion modifier = ModifierCompanion.companion;
               UiModifier padded = ModifierExtensions.paddingHorizontalVertical(modifier, 20.0F, 18.0F);
               ShapeArgs outerSpacing = new ShapeArgs(14.0F, true, new CoroutineErrors((byte) 1));
               ColumnAlignment start = TaggedPolicy.verticalTop;
               ColumnMeasurePolicy columnPolicy = IconDefaults2.rememberColumnMeasurePolicy(outerSpacing, start, composer, 6);
               int columnHash = Long.hashCode(composer.compositeKeyHash);
               LocalScope columnLocals = composer.measureScope();
               UiModifier columnModifier = LayoutUtils.materialize(composer, padded);
               // Each node follows the same steps: open a reusable node, create it through the
               // factory while the composer is inserting or reuse the current one otherwise, then
               // apply the four setters; a matching endGroup(true) closes it.
               composer.startReusableNode();
               boolean inserting = composer.inserting;
               NodeFactory factory = ComposerCache.nodeFactory;
               if (inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setPolicy, columnPolicy);
               NodeUpdater.set(composer, setLocals, columnLocals);
               CompositeKeys.apply(columnHash, composer, setHash, composer);
               NodeUpdater.set(composer, setModifier, columnModifier);
               // Header node, measured with the centered alignment; it holds the surface and the
               // title and is closed right after the title.
               RowMeasurePolicy headerPolicy = ColumnLayouts.column(new ShapeArgs(12.0F, true, new CoroutineErrors((byte) 1)), centered, composer, 54);
               int headerHash = Long.hashCode(composer.compositeKeyHash);
               LocalScope headerLocals = composer.measureScope();
               UiModifier headerModifier = LayoutUtils.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setPolicy, headerPolicy);
               NodeUpdater.set(composer, setLocals, headerLocals);
               CompositeKeys.apply(headerHash, composer, setHash, composer);
               NodeUpdater.set(composer, setModifier, headerModifier);
               RoundedShape shape = ShapeValues.defaultShape;
               CompositionKey themeKey = ThemeLocals.theme;
               SurfaceBlocks.Surface(null, shape, ((ThemeValues) composer.read(themeKey)).colors.surface, ((ThemeValues) composer.read(themeKey)).colors.background, 0.0F, 0.0F, ElevationValues.containerElevation, composer, 12582912, 113);
               TextBlocks.Text(StringResources.stringResource(R.string.flows_running_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.read(themeKey)).typography.titleStyle, composer, 0, 0, 131070);
               composer.endGroup(true);
               // An empty list shows the none label instead of a list node, and each branch sits
               // in a replaceable group with its own key, so the composer keeps the two layouts
               // apart.
               if (items.isEmpty()) {
                  composer.startReplaceableGroup(937234286);
                  String none = StringResources.stringResource(R.string.flows_running_none, composer);
                  TypeStyle labelStyle = ((ThemeValues) composer.read(themeKey)).typography.labelStyle;
                  TextBlocks.Text(none, null, ((ThemeValues) composer.read(themeKey)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(937518215);
                  // The list node scrolls vertically with a state from rememberScrollState, and
                  // its size is bounded through sizeRange with 0 and 280.
                  UiModifier scrolled = ScrollModifiers.verticalScroll(ModifierDefaults.sizeRange(modifier, 0.0F, 280.0F, 1), ScrollModifiers.rememberScrollState(composer), false, 14);
                  ColumnMeasurePolicy listPolicy = IconDefaults2.rememberColumnMeasurePolicy(new ShapeArgs(12.0F, true, new CoroutineErrors((byte) 1)), start, composer, 6);
                  int listHash = Long.hashCode(composer.compositeKeyHash);
                  LocalScope listLocals = composer.measureScope();
                  UiModifier listModifier = LayoutUtils.materialize(composer, scrolled);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setPolicy, listPolicy);
                  NodeUpdater.set(composer, setLocals, listLocals);
                  CompositeKeys.apply(listHash, composer, setHash, composer);
                  NodeUpdater.set(composer, setModifier, listModifier);
                  composer.startReplaceableGroup(-717253108);
                  for (RunningFlow flow : (List<RunningFlow>) items) {
                     // Keying the group by flow.id lets the composer match a row to its flow by id
                     // rather than by position in the list.
                     composer.startKeyedGroup(1361314818, flow.id);
                     RowMeasurePolicy itemPolicy = ColumnLayouts.column(new ShapeArgs(12.0F, true, new CoroutineErrors((byte) 1)), centered, composer, 54);
                     int itemHash = Long.hashCode(composer.compositeKeyHash);
                     LocalScope itemLocals = composer.measureScope();
                     UiModifier itemModifier = LayoutUtils.materialize(composer, modifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }
                     NodeUpdater.set(composer, setPolicy, itemPolicy);
                     NodeUpdater.set(composer, setLocals, itemLocals);
                     CompositeKeys.apply(itemHash, composer, setHash, composer);
                     NodeUpdater.set(composer, setModifier, itemModifier);
                     CompositionKey itemThemeKey = ThemeLocals.theme;
                     long indicatorColor = ((ThemeValues) composer.read(itemThemeKey)).colors.onSurface;
                     long trackColor = ColorValues.unsetColor;
                     IconBlocks.Icon(ModifierDefaults.size(modifier, 16.0F), indicatorColor, 2.0F, trackColor, 0, 0.0F, composer, 3462, 48);
                     TextBlocks.Text(flow.name, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, ((ThemeValues) composer.read(itemThemeKey)).typography.bodyStyle, composer, 0, 24960, 110590);
                     // Closes the row node, then the keyed group for this flow.
                     composer.endGroup(true);
                     composer.endGroup(false);
                  }
                  // Closes, in order, the group opened before the loop, the list node and the
                  // non-empty replaceable group.
                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               }
               // Closes the outer column node opened at the start of this branch.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            ComposerHandle handle = (ComposerHandle) first;
            FlowComposablesKt.SpinnerIndicator(items, (UiComposer) handle, CoroutineUtils.updateChangedFlags(1));
            return unit;
         }
         case 4: {
            ComposerHandle handle = (ComposerHandle) first;
            int changed = (Integer) second;
            boolean dirty = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerCore composer = (ComposerCore) handle;
            if (composer.shouldExecute(forced, dirty)) {
               int size = items.size();
               // Each child content gets its own reusable node keyed by the composite hash.
               for (int index = 0; index < size; index++) {
                  // Each item must be a Lambda2 block.
                  Lambda2 block = (Lambda2) items.get(index);
                  int hash = Long.hashCode(composer.compositeKeyHash);
                  SlotFactory slotFactory = LayoutKeys.slotFactory;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(slotFactory);
                  } else {
                     composer.useNode();
                  }
                  Integer boxedHash = hash;
                  NodeUpdater.set(composer, LayoutKeys.hashKey, boxedHash);
                  // The block runs after the node's hash is set and before endGroup(true) closes
                  // the node, with 0 as its changed value, so whatever it emits lands inside that
                  // node.
                  block.invoke(composer, 0);
                  composer.endGroup(true);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Finds the first of the items occurring at or after the start index; yields its index and length.
            CharSequence text = (CharSequence) first;
            // The start index is clamped to 0 only in the multi-item path; the single-item path
            // passes it to indexOf as given.
            int startIndex = (Integer) second;
            // An empty list takes the multi-item path, finds no match at any position and returns
            // null.
            int size = items.size();
            HeaderPair result = null;
            HeaderPair found;
            search: {
               // A single candidate goes through indexOf: text "abcab", items ["ab"], start 1
               // finds index 3, so the result is (3, 2).
               if (size == 1) {
                  String candidate = (String) CollectionUtils.firstElement(items);
                  int index = StringUtils.indexOf(text, candidate, startIndex, false, 4);
                  if (index >= 0) {
                     Integer boxedIndex = index;
                     found = new HeaderPair(boxedIndex, candidate);
                  } else {
                     found = null;
                  }
               } else {
                  startIndex = startIndex < 0 ? 0 : startIndex;
                  // Positions are tried from the clamped start using range.step and range.last;
                  // when the start already lies past last, none is tried and found stays null.
                  IndexProgression range = new IndexRange(startIndex, text.length(), 1);
                  boolean isString = text instanceof String;
                  int step = range.step;
                  int last = range.last;
                  // A String text uses String.regionMatches, which compares case-sensitively; any
                  // other CharSequence goes through StringUtils.regionMatches with false passed.
                  if (isString) {
                     if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                           // At each position the items are tried in list order and the first
                           // match wins, so the lowest position beats list order: text "abcab",
                           // items ["b", "ca"], start 0 finds nothing at 0 and "b" at 1, giving
                           // (1, 1), and items ["ab", "a"] on "ab" give (0, 2).
                           Iterator iterator = items.iterator();
                           Object match;
                           String candidate;
                           do {
                              if (!iterator.hasNext()) {
                                 match = null;
                                 break;
                              }
                              match = iterator.next();
                              candidate = (String) match;
                           } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                           String matched = (String) match;
                           if (matched != null) {
                              Integer boxedIndex = startIndex;
                              found = new HeaderPair(boxedIndex, matched);
                              break search;
                           }
                           // Stops only after last itself has been tried.
                           if (startIndex == last) {
                              break;
                           }
                           startIndex += step;
                        }
                        found = null;
                     } else {
                        found = null;
                     }
                  } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while (true) {
                        Iterator iterator = items.iterator();
                        Object match;
                        String candidate;
                        do {
                           if (!iterator.hasNext()) {
                              match = null;
                              break;
                           }
                           match = iterator.next();
                           candidate = (String) match;
                        } while (!StringUtils.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                        String matched = (String) match;
                        if (matched != null) {
                           Integer boxedIndex = startIndex;
                           found = new HeaderPair(boxedIndex, matched);
                           break search;
                        }
                        if (startIndex == last) {
                           break;
                        }
                        startIndex += step;
                     }
                     found = null;
                  } else {
                     found = null;
                  }
               }
            }
            // Replaces the matched string with its length, so callers get (index, length), or null
            // when nothing matched.
            if (found != null) {
               Object index = found.getFirst();
               Integer length = ((String) found.getSecond()).length();
               result = new HeaderPair(index, length);
            }
            return result;
         }
      }
   }

   public ComposeBlock(List items, int marker, byte kind) {
      this.kind = kind;
      this.items = items;
   }
}
