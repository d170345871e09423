/*
 * Composes one step of a run log from an ExecutionStep: an outer column holding a row with up to
 * three depth guides, the step icon, a column with title and status, an optional duration and an
 * optional rotating chevron, followed by details shown through ch4.e. Status codes in step.note
 * become localized strings from context, and runState.running decides which expanded flag applies.
 * All of it runs in f, which skips when composer.U returns false.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.adsf.galsabex.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class RunStepComposable implements vq1 {
   public final boolean expandable;
   public final gq1 modifier;
   public final boolean expanded;
   public final String description;
   public final ExecutionStep step;
   public final e62 textStyle;
   public final long tint;
   public final RunState runState;
   public final boolean runningExpanded;
   public final Context context;
   public final float padding;
   public final rq1 content;

   public RunStepComposable(boolean expandable, gq1 modifier, boolean expanded, String description, ExecutionStep step, e62 textStyle, long tint, RunState runState, boolean runningExpanded, Context context, float padding, rq1 content) {
      this.expandable = expandable;
      this.modifier = modifier;
      this.expanded = expanded;
      this.description = description;
      this.step = step;
      this.textStyle = textStyle;
      this.tint = tint;
      this.runState = runState;
      this.runningExpanded = runningExpanded;
      this.context = context;
      this.padding = padding;
      this.content = content;
   }

   @Override
   public final Object f(Object o, Object o1) {
      // These four setters are applied, in this order, to every layout node emitted below.
      dh0 setModifier = l32.n;
      dh0 setCompositeKeyHash = l32.q;
      dh0 setLocalMap = l32.o;
      dh0 setMeasurePolicy = l32.p;
      int changed = (Integer) o1;
      ky columnAlignment = cy1.v;
      ms columnArrangement = of.d;
      // shouldRun is false only when the low two bits of changed equal 2; composer.U takes it with
      // forced and picks between composing and the skip branch at the end.
      boolean shouldRun = (changed & 3) != 2;
      int forced = changed & 1;
      rr1 composer = (rr1) o;
      if (composer.U(forced, shouldRun)) {
         t23 fillWidth = sj4.a;
         q23 base = q23.g;
         boolean expandable = this.expandable;
         // When expandable, base goes through qn5.j with the modifier callback before fillWidth
         // and g34.N wrap it; otherwise base is used unchanged.
         t23 outer = g34.N(fillWidth.P(expandable ? qn5.j(base, false, null, null, modifier, 15) : base), 16.0F, 4.0F);
         ae0 outerPolicy = yd0.a(columnArrangement, columnAlignment, composer, 0);
         int outerKey = Long.hashCode(composer.T);
         kp3 outerLocals = composer.l();
         t23 outerModifier = pv.I(composer, outer);
         // Every node repeats this sequence: i0, then k(nodeFactory) when composer.S is true or r0
         // otherwise, then the four setters, with a matching q(true) further down.
         composer.i0();
         boolean inserting = composer.S;
         i22 nodeFactory = vi2.V;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.r0();
         }
         up4.N(composer, setMeasurePolicy, outerPolicy);
         up4.N(composer, setLocalMap, outerLocals);
         ib0.l(outerKey, composer, setCompositeKeyHash, composer);
         up4.N(composer, setModifier, outerModifier);

         ly rowAlignment = cy1.t;
         t23 row = sj4.g(base, 52.0F, 0.0F, 2);
         c44 rowPolicy = b44.a(of.b, rowAlignment, composer, 48);
         int rowKey = Long.hashCode(composer.T);
         kp3 rowLocals = composer.l();
         t23 rowModifier = pv.I(composer, row);
         composer.i0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.r0();
         }
         up4.N(composer, setMeasurePolicy, rowPolicy);
         up4.N(composer, setLocalMap, rowLocals);
         ib0.l(rowKey, composer, setCompositeKeyHash, composer);
         up4.N(composer, setModifier, rowModifier);

         // The e0 call before the guide loop is paired with the q(false) after it, so the loop's
         // variable number of nodes sits between one fixed pair.
         composer.e0(1790302740);
         ExecutionStep step = this.step;
         int depth = step.depth;
         long durationMs = step.durationMs;
         // Clamping keeps at most three guides: depth 5 draws three, while zero or a negative
         // depth skips the loop entirely.
         if (depth > 3) {
            depth = 3;
         }
         // One vertical guide line per nesting level, at most three.
         for (int level = 0; level < depth; level++) {
            t23 guide = sj4.e(sj4.n(base, 16.0F), 52.0F);
            oy2 guidePolicy = h10.c(cy1.n, false);
            int guideKey = Long.hashCode(composer.T);
            kp3 guideLocals = composer.l();
            t23 guideModifier = pv.I(composer, guide);
            composer.i0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.r0();
            }
            up4.N(composer, setMeasurePolicy, guidePolicy);
            up4.N(composer, setLocalMap, guideLocals);
            ib0.l(guideKey, composer, setCompositeKeyHash, composer);
            up4.N(composer, setModifier, guideModifier);
            h10.a(ls0.i(sj4.n(base, 1.0F).P(sj4.c), ((nx2) composer.j(px2.a)).a.B, g34.j), composer, 0);
            composer.q(true);
         }
         composer.q(false);

         t23 iconSize = sj4.j(base, 20.0F);
         // textStyle goes through a52.a, the same call that draws the chevron below, with tint and
         // the size-20 modifier.
         a52.a(this.textStyle, null, iconSize, tint, composer, 432, 0);
         iw3.g(composer, sj4.n(base, 14.0F));

         dk2 weight = new dk2(1.0F, true);
         ae0 textPolicy = yd0.a(columnArrangement, columnAlignment, composer, 0);
         int textKey = Long.hashCode(composer.T);
         kp3 textLocals = composer.l();
         // The weighted text column is a separate node, so title and status stack inside it while
         // the row keeps its other children beside it.
         t23 textModifier = pv.I(composer, weight);
         composer.i0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.r0();
         }
         up4.N(composer, setMeasurePolicy, textPolicy);
         up4.N(composer, setLocalMap, textLocals);
         ib0.l(textKey, composer, setCompositeKeyHash, composer);
         up4.N(composer, setModifier, textModifier);

         ActionType action = step.actionType;
         Context context = this.context;
         // The title is the value ImageLoader.load returns for the step's action type, cast to
         // String and shown with the theme style h54.t(composer).k.
         b15.b((String) ImageLoader.load(action, context).value, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, h54.t(composer).k, composer, 0, 24960,
                 110590);

         RunState runState = this.runState;
         // Known status codes get a localized label; other codes are shown as they are.
         String status = step.note;
         // A null note skips all mapping and later draws nothing in the status slot.
         if (status != null) {
            if (status.equals("disabled")) {
               status = context.getString(R.string.run_step_disabled);
            } else if (status.equals("if_true")) {
               status = context.getString(R.string.run_step_if_true);
            } else if (status.equals("if_false")) {
               status = context.getString(R.string.run_step_if_false);
            } else if (status.equals("menu_cancelled")) {
               status = context.getString(R.string.run_step_menu_cancelled);
            } else if (status.equals("menu_timed_out")) {
               // The picker waits ServiceAction.TIMEOUT_MINUTES before it gives up.
               int minutes = ServiceAction.TIMEOUT_MINUTES;
               // The plural form is chosen from the same minutes value that fills the placeholder.
               status = context.getResources().getQuantityString(R.plurals.run_step_menu_timed_out, minutes, Integer.valueOf(minutes));
            } else if (dr4.Y(status, "repeat:", false)) {
               // The count is the text after "repeat:"; if no number parses, the raw status stays.
               Number count = dr4.a0(StringsKt.substringAfter(status, "repeat:", status));
               if (count != null) {
                  status = context.getResources().getQuantityString(R.plurals.run_step_repeat, count.intValue(), count);
               }
            } else if (dr4.Y(status, "menu:", false)) {
               // Example: "menu:Main" becomes run_step_menu with "Main" as its argument; the text
               // after the marker is used as it is.
               status = context.getString(R.string.run_step_menu, StringsKt.substringAfter(status, "menu:", status));
            } else if (dr4.Y(status, "rate_limited:", false)) {
               // Example: "rate_limited:30" yields the run_step_rate_limited plural for 30; when
               // dr4.a0 returns null or the plural lookup is null, the raw note remains.
               Number number = dr4.a0(StringsKt.substringAfter(status, "rate_limited:", status));
               if (number != null) {
                  Object[] args = new Object[1];
                  int seconds = number.intValue();
                  Resources resources = context.getResources();
                  args[0] = seconds;
                  String quantityString = resources.getQuantityString(R.plurals.run_step_rate_limited, seconds, args);
                  if (quantityString != null) {
                     status = quantityString;
                  }
               }
            }
         }
         // Each branch opens its own e0 key even when nothing is drawn, so the two outcomes stay
         // distinct.
         if (status != null) {
            composer.e0(-962272852);
            c25 statusStyle = h54.t(composer).l;
            b15.b(status, null, h54.p(composer).s, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, statusStyle, composer, 0, 24960, 110586);
            composer.q(false);
         } else {
            composer.e0(-961942547);
            composer.q(false);
         }
         // This q(true) matches the text column's i0; the row and the outer column are matched by
         // the later q(true) calls.
         composer.q(true);

         // Only positive durations are shown; zero or negative durationMs takes the empty branch.
         if (durationMs > 0L) {
            composer.e0(-333544581);
            String duration = DurationText.format(durationMs);
            c25 durationStyle = h54.t(composer).l;
            long durationColor = h54.p(composer).s;
            b15.b(duration, g34.Q(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), durationColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, durationStyle, composer,
                    48, 0, 131064);
            composer.q(false);
         } else {
            composer.e0(-333242269);
            composer.q(false);
         }

         // While running, runningExpanded drives the chevron and the details instead of expanded.
         boolean expanded = runState.running ? this.runningExpanded : this.expanded;
         if (expandable) {
            composer.e0(-333193785);
            // The target angle is 90 or 0.
            yo4 rotation = mk.b(expanded ? 90.0F : 0.0F, null, "step_chevron", composer, 3072, 22);
            // The chevron icon is built once and cached.
            e62 chevron = pw1.k;
            // pw1.k is a static slot, so the vector is built only the first time any instance
            // reaches here and reused afterwards.
            if (chevron == null) {
               d62 builder = new d62("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                       96);
               fn4 fill = new fn4(hd0.b);
               ArrayList path = new ArrayList<>(32);
               path.add(new wn3(8.59F, 16.59F));
               path.add(new vn3(13.17F, 12.0F));
               path.add(new vn3(8.59F, 7.41F));
               path.add(new vn3(10.0F, 6.0F));
               path.add(new do3(6.0F, 6.0F));
               path.add(new do3(-6.0F, 6.0F));
               eb.f(-1.41F, -1.41F, path);
               path.add(sn3.c);
               d62.a(builder, path, 0, fill);
               chevron = builder.b();
               pw1.k = chevron;
            }
            long chevronTint = h54.p(composer).s;
            // The chevron shares the size 20 and the theme color h54.p(composer).s used by the
            // status and duration text.
            a52.a(chevron, null,
                    ve4.F(sj4.j(g34.Q(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), ((Number) rotation.getValue()).floatValue()),
                    chevronTint, composer, 48, 0);
            composer.q(false);
         } else {
            composer.e0(-332674845);
            composer.q(false);
         }
         composer.q(true);

         String description = this.description;
         // Details show only when expanded and a description exists.
         ch4.e(expanded && description != null, null, null, null, null, ea2.v(749322483, new RunStepDetailContent(this.padding, description, step, content), composer), composer, 1572870,
                 30);
         composer.q(true);
      } else {
         // When composer.U returns false nothing is emitted and composer.X is called instead,
         // still returning qb5.a.
         composer.X();
      }
      return qb5.a;
   }
}
