/*
 * Composes one row describing a trigger condition: a switch-style entry with an icon, a label and
 * a one-line summary. The label is the override's text when an override is given and the rule's
 * name otherwise. The summary is built from the rule's params according to the condition type's
 * ordinal, with blank or missing values replaced by fixed defaults or string resources. A negated
 * rule gets its summary wrapped in a negation string, and a null type shows the
 * unsupported-condition text.
 */
package unnamed;

import android.content.Context;

import com.adsf.galsabex.R;

import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

public final class ConditionSummaryBlock implements Lambda2 {
   /**
    * May be null; when set, its text replaces the rule name as the label.
    */
   public final TitleOverride titleOverride;
   /**
    * Read for its name only when titleOverride is null, and for params and negated only when
    * conditionType is set.
    */
   public final WifiRule triggerInfo;
   public final WifiState conditionType;
   public final Context context;

   public ConditionSummaryBlock(TitleOverride titleOverride, WifiRule triggerInfo, WifiState conditionType, Context context) {
      this.titleOverride = titleOverride;
      this.triggerInfo = triggerInfo;
      this.conditionType = conditionType;
      this.context = context;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ComposerHandle handle = (ComposerHandle) first;
      int changed = ((Number) second).intValue();
      // dirty is false only when the low two bits of changed are 2; together with the lowest bit,
      // shouldExecute decides between composing and skipping the group.
      boolean dirty = (changed & 3) != 2;
      int forced = changed & 1;
      ComposerCore composer = (ComposerCore) handle;
      if (composer.shouldExecute(forced, dirty)) {
         TitleOverride override = this.titleOverride;
         ComposableBlock icon = ComposeIcons.rememberUpdated(2122565421, new TitleLambda(override, (byte) 4), composer);
         WifiRule info = this.triggerInfo;
         String label = override != null ? override.text : info.name;
         // Starts as null, and the cases rely on that: a blank value leaves it null, so the
         // fallback string is picked.
         String summary = null;
         WifiState type = this.conditionType;
         if (type != null) {
            Map params = info.params;
            boolean negated = info.negated;
            Context context = this.context;
            switch (type.ordinal()) {
               // Time range: a missing or blank start becomes 00:00 and the end 24:00, and summary
               // holds the end until the join; for example start "08:00" with no end gives "08:00
               // – 24:00".
               case 0: {
                  String start = (String) params.get("start");
                  if (start != null) {
                     if (StringsKt.isBlank(start)) {
                        start = null;
                     }
                     if (start == null) {
                        start = "00:00";
                     }
                  } else {
                     start = "00:00";
                  }
                  String end = (String) params.get("end");
                  if (end != null) {
                     if (!StringsKt.isBlank(end)) {
                        summary = end;
                     }
                     if (summary == null) {
                        summary = "24:00";
                     }
                  } else {
                     summary = "24:00";
                  }
                  summary = StringJoins.concat(start, " \u2013 ", summary);
                  break;
               }
               // A non-blank days value is shown as is; otherwise the any-day string is used.
               case 1: {
                  String days = (String) params.get("days");
                  if (days != null) {
                     if (!StringsKt.isBlank(days)) {
                        summary = days;
                     }
                     if (summary != null) {
                        break;
                     }
                  }
                  summary = context.getString(R.string.sum_any_day);
                  break;
               }
               // summary briefly holds the upper-cased direction. Only ABOVE, in any letter case,
               // selects the at-or-above format, and a missing direction selects at-or-below. The
               // level defaults to "20", so empty params give the at-or-below text filled with 20.
               case 2: {
                  String direction = (String) params.get("direction");
                  if (direction != null) {
                     summary = direction.toUpperCase(Locale.ROOT);
                  }
                  int format = Equality.areEqual(summary, "ABOVE") ? R.string.sum_battery_at_or_above
                        : R.string.sum_battery_at_or_below;
                  String level = (String) params.get("level");
                  summary = context.getString(format, level == null ? "20" : level);
                  break;
               }
               // Only NOT_CHARGING, in any case, picks the not-charging label; any other state, or
               // none, shows charging.
               case 3: {
                  String state = (String) params.get("state");
                  if (state != null) {
                     summary = state.toUpperCase(Locale.ROOT);
                  }
                  summary = context.getString(Equality.areEqual(summary, "NOT_CHARGING") ? R.string.opt_not_charging
                        : R.string.opt_charging);
                  break;
               }
               // A blank or missing ssid becomes the any-network string, which fills the
               // device-event format together with the state text from StateLabels.
               case 4: {
                  String ssid = (String) params.get("ssid");
                  if (ssid != null) {
                     if (!StringsKt.isBlank(ssid)) {
                        summary = ssid;
                     }
                     if (summary == null) {
                        summary = context.getString(R.string.sum_any_network);
                     }
                  } else {
                     summary = context.getString(R.string.sum_any_network);
                  }
                  summary = context.getString(R.string.sum_device_event, summary, StateLabels.describe(context, (String) params.get("state")));
                  break;
               }
               // Same steps as the network case, keyed by device_name with the any-device
               // fallback.
               case 5: {
                  String deviceName = (String) params.get("device_name");
                  if (deviceName != null) {
                     if (!StringsKt.isBlank(deviceName)) {
                        summary = deviceName;
                     }
                     if (summary == null) {
                        summary = context.getString(R.string.sum_any_device);
                     }
                  } else {
                     summary = context.getString(R.string.sum_any_device);
                  }
                  summary = context.getString(R.string.sum_device_event, summary, StateLabels.describe(context, (String) params.get("state")));
                  break;
               }
               // Only OFF, in any case, shows screen off; everything else shows screen on.
               case 6: {
                  String state = (String) params.get("state");
                  if (state != null) {
                     summary = state.toUpperCase(Locale.ROOT);
                  }
                  summary = context.getString(Equality.areEqual(summary, "OFF") ? R.string.opt_screen_off : R.string.opt_screen_on);
                  break;
               }
               // A non-blank expression is shown verbatim; otherwise the not-set string is used.
               case 7: {
                  String expression = (String) params.get("expression");
                  if (expression != null) {
                     if (!StringsKt.isBlank(expression)) {
                        summary = expression;
                     }
                     if (summary != null) {
                        break;
                     }
                  }
                  summary = context.getString(R.string.sum_not_set);
                  break;
               }
               // An ordinal outside 0 to 7 goes to throwUnsupported, and invoke then returns null
               // rather than unit.
               default:
                  CoroutineErrors.throwUnsupported();
                  return null;
            }
            // Negation wraps the finished summary, so a screen-off summary becomes the sum_negated
            // format filled with that text.
            if (negated) {
               summary = context.getString(R.string.sum_negated, summary);
            }
         }
         // groupedString reads the unsupported text under one group key, and the non-null path
         // opens and closes an empty group under another key, so that path also emits a group
         // here.
         if (summary == null) {
            summary = ComposeStrings.groupedString(composer, -998078753, R.string.cnd_unsupported, composer, false);
         } else {
            composer.startReplaceableGroup(-998081884);
            composer.endGroup(false);
         }
         ComposeComponents.LabeledSwitch(icon, label, summary, false, null, composer, 6, 24);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
