/*
 * Packs a case number and up to three captured objects into a single no-argument callback. Its a()
 * method switches on caseId, casts input1 to input3 to the types that case expects and runs it.
 * The constructors differ in which slot each argument lands in, so a case body must read the slots
 * its constructor filled. Most cases perform state or UI side effects and return qb5.a; cases 3,
 * 5, 7, 17, 18, 21 and 25 return a computed value, and any caseId outside 0 to 25 falls to the
 * default case.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import com.adsf.galsabex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class TaskDispatcher implements gq1 {
  public final byte caseId;
  public final Object input1;
  public final Object input2;
  public final Object input3;

  /**
   * Generic form: first goes to input2, second to input3 and the state to input1.
   */
  public TaskDispatcher(Object first, Object second, MutableValueState state, byte caseId) {
    this.caseId = caseId;
    this.input2 = first;
    this.input3 = second;
    this.input1 = state;
  }

  /**
   * Fixes caseId 9: the list state, the an4 map and the block config fill input1, input2 and
   * input3 in that order.
   */
  public TaskDispatcher(MutableValueState state, an4 arrayMap, BlockConfig config) {
    caseId = 9;
    this.input1 = state;
    this.input2 = arrayMap;
    this.input3 = config;
  }

  /**
   * Fixes caseId 4; case 4 later copies input1 and input3 into the tg4's f and g fields.
   */
  public TaskDispatcher(tg4 tg4, tb1 preAnimationParams, tb1 postAnimationParams, tb1 layoutEffectParams) {
    caseId = 4;
    this.input2 = tg4;
    this.input1 = preAnimationParams;
    this.input3 = postAnimationParams;
  }

  /**
   * Fixes caseId 17, with the two states in input1 and input3 and the count supplier in input2.
   */
  public TaskDispatcher(MutableValueState state1, MutableValueState state2, gq1 action) {
    caseId = 17;
    this.input1 = state1;
    this.input3 = state2;
    this.input2 = action;
  }

  /**
   * Second generic form: unlike the first, second goes to input1 and third to input3.
   */
  public TaskDispatcher(Object first, Object second, Object third, byte caseId) {
    this.caseId = caseId;

    this.input2 = first;
    this.input1 = second;
    this.input3 = third;
  }

  @Override public final Object a() {
    qb5 unit = qb5.a;

    switch (caseId) {

      case 25:
        {
          vc vector = (vc) input2;
          aw0 density = (aw0) input3;
          yo4 state = (MutableValueState) input1;

          // The packed vector holds x as float bits in its high 32 bits and y in its low 32 bits;
          // each is converted through density.E and repacked the same way.
          long packed = o45.y(vector);
          float x = density.E(Float.intBitsToFloat((int) (packed >> 32)));
          float y = density.E(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
          long high = Float.floatToRawIntBits(x);
          // y is masked to 32 bits before the OR so that a negative float's sign-extended bits
          // cannot overwrite x in the high half.
          long offset = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
          return ((sy3) state.getValue()).a(offset);
        }

      case 24:
        {
          vv2 launcher = (vv2) input2;
          yo4 state = (MutableValueState) input1;
          MutableValueState state2 = (MutableValueState) input3;

          // When the state flag is true, the accessibility settings screen is opened; otherwise
          // only the second flag is raised and nothing is launched.
          if (((Boolean) state.getValue()).booleanValue()) {
            launcher.a(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
          } else {
            state2.setValue(Boolean.TRUE);
          }
          return unit;
        }

      case 23:
        {
          gq1 transitionEndCallback = (gq1) input2;
          rq1 onStateChange = (rq1) input1;
          bp3 value = (bp3) input3;

          // The end callback must run before onStateChange receives the value.
          transitionEndCallback.a();
          onStateChange.invoke(value);
          return unit;
        }

      case 22:
        {
          Context context = (Context) input2;
          MutableValueState state = (MutableValueState) input1;
          vv2 launcher = (vv2) input3;

          // The flag is cleared even when no intent exists for the permission, in which case
          // nothing is launched.
          state.setValue(Boolean.FALSE);
          Intent intent = PermissionIntents.intentFor(context, PermissionKind.BACKGROUND_LOCATION);
          if (intent != null) {
            launcher.a(intent);
          }
          return unit;
        }

      case 21:
        {
          lr1 index = (lr1) input2;
          wk4 annotatedText = (wk4) input1;
          kj3 formatting = (kj3) input3;

          // With a non-null index, annotatedText.a is called with c(index) minus t before the
          // spans are read.
          if (index != null) {
            annotatedText.a(annotatedText.c(index) - annotatedText.t);
          }
          List spans = xu.f(annotatedText, null, annotatedText.t, null);
          // The last span's b, or null when there are no spans, is what formatting.a receives.
          ch0 last = (ch0) bd0.m0(spans);
          Integer z;
          if (last != null) {
            z = last.b;
          } else {
            z = null;
          }
          List spans3 = formatting.a(z);
          // When both exist, the first new span is replaced by one with the same start a, a null
          // middle and the carried-over b, so new spans [A, B, C] become [ch0(A.a, null, z), B,
          // C].
          if (z != null && !spans3.isEmpty()) {
            ch0 first = (ch0) bd0.e0(spans3);
            List rest = bd0.b0(1, spans3);
            int start = first.a;
            spans3 = bd0.q0(CollectionsKt.listOf(new ch0(start, null, z)), rest);
          }
          // The result lists the old spans followed by the new ones, paired with formatting.g().
          return new ah0(bd0.q0(spans, spans3), formatting.g());
        }

      case 20:
        {
          rq1 function = (rq1) input2;
          ld3 layoutManager = (ld3) input1;
          vy3 textStateManager = (vy3) input3;

          // function fills the shared static scope ld3.d0, whose fields are then compared with
          // what layoutManager last stored.
          w14 scope = ld3.d0;
          function.invoke(scope);

          boolean shapeUnchanged = Intrinsics.areEqual(layoutManager.P, scope.s);
          boolean clipChanged = layoutManager.S != scope.t;
          e03 outline = scope.s.a(scope.v, scope.y, scope.x);
          scope.A = outline;
          boolean boundsUnchanged = Intrinsics.areEqual(layoutManager.R, outline != null ? outline.b() : null);
          // textStateManager.g is set on every call, and is true exactly when the outline bounds
          // differ from the stored R.
          textStateManager.g = !boundsUnchanged;

          // The stored values are replaced only when the shape, the clip flag or the outline
          // bounds changed.
          if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
            layoutManager.P = scope.s;
            layoutManager.S = scope.t;
            e03 currentOutline = scope.A;
            sy3 empty = sy3.e;
            sy3 bounds;
            // Without an outline, or with an outline whose b() is null, R falls back to sy3.e.
            if (currentOutline == null || (bounds = currentOutline.b()) == null) {
              bounds = empty;
            }
            layoutManager.R = bounds;

            e03 roundedOutline = scope.A;
            if (roundedOutline != null) {
              sy3 outlineBounds = roundedOutline.b();
              if (outlineBounds != null) {
                wa2 rounded = dw1.F(outlineBounds);
                empty = new sy3(rounded.a, rounded.b, rounded.c, rounded.d);
              }
            }
            // Q holds the dw1.F-rounded outline bounds, or sy3.e when there are none.
            layoutManager.Q = empty;

            // A.H() never runs on the first pass, because T becomes true only at the end of the
            // first call. After that it runs when the clip flag changed, or when clipping is on
            // and the shape changed.
            if (layoutManager.T && (clipChanged || (layoutManager.S && !shapeUnchanged))) {
              layoutManager.A.H();
            }
          }

          layoutManager.T = true;
          return unit;
        }

      case 19:
        {
          vq1 content = (vq1) input2;
          zy3 delegator = (zy3) input1;
          s02 rule = (s02) input3;

          xu2 holder = (xu2) delegator.g;
          v53 map = holder.s;
          // The holder's map is created on first use.
          if (map == null) {
            long[] emptyMetadata = w64.a;
            map = new v53();
            holder.s = map;
          }

          // One vu2 per rule is kept and reused on later calls; its g flag is reset to false
          // before content runs with it.
          Object associatedRule = map.g(rule);
          if (associatedRule == null) {
            associatedRule = new vu2(holder);
            map.m(rule, associatedRule);
          }
          vu2 item = (vu2) associatedRule;
          item.g = false;
          content.f(item, rule);
          return unit;
        }

      case 18:
        {
          ow0 composeNodeScope = (ow0) input2;
          in2 scopeProvider = (in2) input1;
          fl2 nodeScope = (fl2) input3;

          ym2 composeScope = (ym2) composeNodeScope.getValue();
          // The yg pairs the va2 read from scopeProvider.e.f with the node scope value, and both
          // go into the new zm2.
          yg audioConfig = new yg((va2) scopeProvider.e.f.getValue(), composeScope);
          return new zm2(scopeProvider, composeScope, nodeScope, audioConfig);
        }

      case 17:
        {
          yo4 first = (MutableValueState) input1;
          yo4 second = (MutableValueState) input3;
          gq1 action = (gq1) input2;

          // Both states and action.a() are read at call time, so each sl3 reflects the latest
          // values; the action's result must be a Number.
          return new sl3((xq1) first.getValue(), (rq1) second.getValue(), ((Number) action.a()).intValue());
        }

      case 16:
        {
          gq1 action = (gq1) input2;
          vq1 callback = (vq1) input1;
          ImportWarning warning = (ImportWarning) input3;

          // action runs before callback gets the warning's flow and item ids.
          action.a();
          String id = warning.flowId;
          String message = warning.itemId;
          callback.f(id, message);
          return unit;
        }

      case 15:
        {
          rq1 function1 = (rq1) input2;
          yd5 message = (yd5) input3;
          MutableValueState state = (MutableValueState) input1;

          // The message is handed on before the flag is cleared.
          function1.invoke(message);
          state.setValue(Boolean.FALSE);
          return unit;
        }

      case 14:
        {
          Job parent = (Job) input2;
          GeofencingClient api = (GeofencingClient) input1;
          PendingIntent pending = (PendingIntent) input3;

          // The watcher is cancelled before the fences of this PendingIntent are removed.
          parent.cancel((CancellationException) null);
          api.removeGeofences(pending);
          return unit;
        }

      case 13:
        {
          GlobalVariableAnalyzer analyzer = (GlobalVariableAnalyzer) input2;
          String text = (String) input3;
          MutableValueState state = (MutableValueState) input1;

          // The import runs first; the state is then reset to null.
          analyzer.scheduleRefresh(text);
          state.setValue(null);
          return unit;
        }

      case 12:
        {
          FlowScreenViewModel viewModel = (FlowScreenViewModel) input2;
          Context context = (Context) input1;
          FlowEntry flowEntry = (FlowEntry) input3;

          int i = 0;
          String exported = null;
          Object exportResult = null;

          // Nothing is exported or shared when the view model has no current flow.
          FlowEntry current = (FlowEntry) viewModel.uiState.getValue();
          if (current != null) {
            Iterable actions = current.actions;
            Json json = pv1.a(new ActionDispatcher((byte) 20));
            FlowExport export = FlowExports.toExport(current);

            // Every argument value of every action and trigger is joined with newlines into one
            // string, so the reference regex can scan them all in one pass.
            ArrayList allStrings = new ArrayList<>();
            for (ActionRequest actionRequest : (Iterable<ActionRequest>) actions) {
              CollectionsKt.addAll(allStrings, (Iterable) actionRequest.args.values());
            }
            Iterable triggers = current.triggers;
            ArrayList allImageRequestValues = new ArrayList<>();
            for (ImageRequest imageRequest : (Iterable<ImageRequest>) triggers) {
              CollectionsKt.addAll(allImageRequestValues, (Iterable) imageRequest.args.values());
            }
            String allTextPlainString =
                CollectionsKt.joinToString(CollectionsKt.plus((Collection) allStrings, (Iterable) allImageRequestValues), "\n", "", "", -1, "...", null);

            // Names referenced anywhere in the flow's parameters
            Sequence results = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX.findAll(allTextPlainString, 0);
            // A LinkedHashSet keeps each referenced name once, in first-found order; group 1 of
            // each match is trimmed before it is added.
            LinkedHashSet resultSet = new LinkedHashSet<>();
            for (Iterator iterator = results.iterator(); iterator.hasNext();) {
              MatchResult matchResult = (MatchResult) iterator.next();
              kotlin.text.Regex regex = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
              resultSet.add(StringUtils.trim(matchResult.getGroupValues().get(1)).toString());
            }

            ArrayList filteredActions = new ArrayList<>();
            for (Object item : actions) {
              if (((ActionRequest) item).type == ActionType.SET_VARIABLE) {
                filteredActions.add(item);
              }
            }

            ArrayList setVariableValues = new ArrayList<>();
            int size = filteredActions.size();
            int index = 0;
            while (index < size) {
              Object item = filteredActions.get(index);
              index++;
              ActionRequest actionRequest = (ActionRequest) item;
              // A SET_VARIABLE action's name comes from "variable_name", falling back to "name";
              // actions with neither are skipped.
              String firstValue = (String) actionRequest.args.get("variable_name");
              if (firstValue == null) {
                firstValue = (String) actionRequest.args.get("name");
              }
              if (firstValue != null) {
                setVariableValues.add(firstValue);
              }
            }

            ArrayList globalVariables = new ArrayList<>();
            int size1 = setVariableValues.size();
            int index1 = 0;
            while (index1 < size1) {
              Object item = setVariableValues.get(index1);
              index1++;
              // Only SET_VARIABLE names starting with "g:" are added to the referenced set, after
              // substringAfter with that prefix.
              if (dr4.Y((String) item, "g:", false)) {
                globalVariables.add(item);
              }
            }

            int size2 = globalVariables.size();
            int index2 = 0;
            while (index2 < size2) {
              Object item = globalVariables.get(index2);
              index2++;
              resultSet.add(StringsKt.substringAfter((String) item, "g:", (String) item));
            }

            // Only global variables whose name is in the referenced set are written out, each with
            // its type's enum name and its value.
            Iterable variables = (Iterable) viewModel.globalVariables.getValue();
            ArrayList usedVariables = new ArrayList<>();
            for (Object item : variables) {
              if (resultSet.contains(((GlobalVariable) item).name)) {
                usedVariables.add(item);
              }
            }

            ArrayList exportedVariables = new ArrayList<>(CollectionUtils.sizeOrDefault(usedVariables, 10));
            int size3 = usedVariables.size();
            while (i < size3) {
              Object item = usedVariables.get(i);
              i++;
              GlobalVariable variable = (GlobalVariable) item;
              exportedVariables.add(new ExportedVariable(variable.name, variable.type.name(), variable.value));
            }

            FlowExport withVariables = FlowExport.copy(export, null, exportedVariables, 65535);
            exported = json.encodeToString(FlowExport.Companion.serializer(), withVariables);
            exportResult = exported;
          }

          if (exportResult != null) {
            File exportDir = new File(context.getCacheDir(), "flow_exports");
            exportDir.mkdirs();
            String title = current.name;
            // The characters / \ : * ? " < > | are replaced with underscores, so a title of "a/b:
            // c" becomes "a_b_ c" and the file a_b_ c.flow.
            Pattern pattern = Pattern.compile("[/\\\\:*?\"<>|]");
            String sanitized = pattern.matcher(title).replaceAll("_");
            String fileName = StringUtils.trim(sanitized).toString();
            // When the cleaned name is blank, "flow" is used instead, giving flow.flow.
            if (StringUtils.isBlank(fileName)) {
              fileName = "flow";
            }
            File file = new File(exportDir, fileName.concat(".flow"));
            FilesKt.writeText(file, exported, Charsets.UTF_8);
            // The file is shared through a FileProvider whose authority is the package name plus
            // ".fileprovider".
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("application/json");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.SUBJECT", fileName.concat(".flow"));
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.fd_export_flow)));
          }
          return unit;
        }

      case 11:
        {
          FlowScreenViewModel viewModel = (FlowScreenViewModel) input2;
          String flowId = (String) input3;

          ((MutableValueState) input1).setValue(Boolean.FALSE);
          // The flag is cleared before the coroutine is launched on the view model's scope.
          CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FlowScreenCoroutine(viewModel, flowId, null), 3);
          return unit;
        }

      case 10:
        {
          Map map = (Map) input2;
          rq1 function1 = (rq1) input1;
          an4 arrayMap = (an4) input3;

          // Each key gets j() and l() of its time, each padded to two digits with "0" and joined by
          // ":". Existing keys are overwritten.
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            q45 time = (q45) entry.getValue();
            // For example, j() 7 and l() 5 give "07:05"; values of 100 or more keep all their
            // digits, since padStart only adds characters.
            arrayMap.put(key, StringsKt.padStart(String.valueOf(time.j()), 2, '0') + ":" + StringsKt.padStart(String.valueOf(time.l()), 2, '0'));
          }
          // The callback receives a read-only copy of arrayMap only after all entries are written.
          function1.invoke(CollectionUtils.toMap(arrayMap));
          return unit;
        }

      case 9:
        {
          MutableValueState state = (MutableValueState) input1;
          an4 arrayMap = (an4) input2;
          BlockConfig config = (BlockConfig) input3;

          // The list is copied, extended with an empty string and set back as a new list, leaving
          // the old list untouched.
          ArrayList elementsList = new ArrayList<>((Collection) state.getValue());
          elementsList.add("");
          state.setValue(elementsList);
          ChoiceBlockConfig choiceConfig = (ChoiceBlockConfig) config;
          Json serializer = Json.Default;
          List options = CollectionsKt.toList(elementsList);
          // The whole list, including the new empty entry, is stored under "options" as a JSON
          // string array, so ["a"] becomes the text ["a",""].
          arrayMap.put("options", serializer.encodeToString((KSerializer) BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), options));
          return unit;
        }

      case 8:
        {
          an4 arrayMap = (an4) input2;
          BlockConfig properties = (BlockConfig) input1;
          String ssid = (String) input3;

          WifiBlockConfig wifiConfig = (WifiBlockConfig) properties;
          arrayMap.put("ssid", ssid);
          return unit;
        }

      case 7:
        {
          List segments = (List) input2;
          Iterable list = (List) input1;
          an4 arrayMap = (an4) input3;

          // segments lists names that already exist; new names are checked against it.
          Set existingSegments = CollectionsKt.toSet(segments);

          ArrayList filteredNotes = new ArrayList<>();
          for (Object nested : list) {
            if (nested instanceof VariableBlockConfig) {
              filteredNotes.add(nested);
            }
          }

          ArrayList names = new ArrayList<>();
          int size = filteredNotes.size();
          int index = 0;
          while (index < size) {
            Object nested = filteredNotes.get(index);
            index++;
            // Each VariableBlockConfig's key looks up the entered name in arrayMap; missing
            // entries are skipped and present ones are trimmed.
            String variableName = (String) arrayMap.get(((VariableBlockConfig) nested).key);
            String trimmed;
            if (variableName != null) {
              trimmed = StringUtils.trim(variableName).toString();
            } else {
              trimmed = null;
            }
            if (trimmed != null) {
              names.add(trimmed);
            }
          }

          ArrayList groupedIds = new ArrayList<>();
          int size1 = names.size();
          int index1 = 0;
          while (index1 < size1) {
            Object segment = names.get(index1);
            index1++;
            String name = (String) segment;
            // Only trimmed names starting with "g:" and not already in segments are kept.
            if (dr4.Y(name, "g:", false) && !existingSegments.contains(name)) {
              groupedIds.add(segment);
            }
          }
          // Duplicates are dropped in first-seen order: entries " g:a ", "g:a" and "x" with
          // segments ["g:b"] give ["g:a"].
          return CollectionsKt.toList(CollectionsKt.toMutableSet(groupedIds));
        }

      case 6:
        {
          zl0 scrollState = (zl0) input2;
          oc5 config = (oc5) input1;
          y10 wrapper = (y10) input3;

          // Pending requests are taken from the end of the vector. While the last one's rectangle
          // is null or passes g1, it is removed and its b is completed with unit. The loop stops
          // at the first request that fails, or when none remain.
          o10 rects = scrollState.z;
          while (true) {
            f63 segments = rects.a;
            int count = segments.i;
            if (count == 0) {
              break;
            }
            if (count == 0) {
              ib1.h("MutableVector is empty.");
              return null;
            }
            count--;
            sy3 rectBounds = (sy3) ((wl0) segments.g[count]).a.a();
            boolean visible;
            if (rectBounds == null) {
              visible = true;
            } else {
              visible = zl0.g1(scrollState, rectBounds, 0L, 0L, 3);
            }
            if (!visible) {
              break;
            }
            f63 pending = rects.a;
            ((wl0) pending.l(pending.i - 1)).b.h(unit);
          }

          // The A flag is cleared once the rectangle from y is non-null and passes g1.
          if (scrollState.A) {
            sy3 rectBounds = (sy3) scrollState.y.a();
            if (rectBounds != null && zl0.g1(scrollState, rectBounds, 0L, 0L, 3)) {
              scrollState.A = false;
            }
          }

          // config.e is refreshed on every call, after the pending requests are handled.
          config.e = scrollState.e1(wrapper, 0L);
          return unit;
        }

      case 5:
        {
          v10 wrapper = (v10) input2;

          sy3 leaf = v10.e1(wrapper, (ld3) input1, (k2) input3);
          sy3 scrollBounds;
          if (leaf != null) {
            zl0 rectRange = wrapper.u;
            // B equal to -1 triggers the message, which requires parents to be placed first.
            if (ab2.a(rectRange.B, -1L)) {
              v82.c("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // The XOR flips the top bit of each 32-bit half of the value from i1 before leaf.k is
            // applied; with no leaf, the result is null.
            scrollBounds = leaf.k(rectRange.i1(leaf, rectRange.f1(), 0L) ^ 0x8000000080000000L);
          } else {
            scrollBounds = null;
          }
          return scrollBounds;
        }

      case 4:
        {
          tg4 textField = (tg4) input2;
          tb1 resetBounds = (tb1) input1;
          tb1 fillBounds = (tb1) input3;

          // Only input1 and input3 are used; they replace f and g on the tg4.
          textField.f = resetBounds;
          textField.g = fillBounds;
          return unit;
        }

      case 3:
        {
          tg4 textOverlay = (tg4) input2;
          CoroutineScope scope = (CoroutineScope) input1;
          tg4 args = (tg4) input3;

          // The coroutine starts only when c accepts the Expanded value, but true is returned
          // either way.
          if ((Boolean) textOverlay.c.invoke(ug4.Expanded)) {
            CoroutineBuilders.launch(scope, null, null, new SheetSuspendLambda(args, null, (byte) 4), 3);
          }
          return Boolean.TRUE;
        }

      case 2:
        {
          q65 callbacks = (q65) input2;
          CoroutineScope scope = (CoroutineScope) input3;
          MutableValueState state = (MutableValueState) input1;

          // When b() is false, nothing happens: no coroutine starts and the flag stays as it is.
          if (callbacks.b()) {
            CoroutineBuilders.launch(scope, null, null, new StateSuspendLambda(callbacks, null, (byte) 0), 3);
            state.setValue(Boolean.FALSE);
          }
          return unit;
        }

      case 1:
        {
          uu uu = (uu) input2;
          vu vu = (vu) input1;
          xy3 xy3 = (xy3) input3;

          // uu.a() runs before the counter is touched.
          uu.a();
          AtomicInteger atomicInteger = (AtomicInteger) vu.c;
          int tag = xy3.g;
          int oldState;
          // Decrement only while the state's tag bits still match
          do {
            oldState = atomicInteger.get();
          } while (!atomicInteger.compareAndSet(oldState, (oldState >>> 27 & 0xf) == tag ? oldState - 1 : oldState));
          return unit;
        }

      case 0:
        {
          AiChatController settingsState = (AiChatController) input2;
          yo4 context1 = (MutableValueState) input1;
          yo4 context2 = (MutableValueState) input3;

          // While a reply is on its way the send button stops it (the send job is cancelled);
          // otherwise it sends the typed text.
          if (((ChatState) context1.getValue()).busy) {
            // With no send job, there is nothing to cancel.
            Job job = settingsState.viewModel.getSendJob();
            if (job != null) {
              job.cancel((CancellationException) null);
            }
          } else {
            settingsState.update(((SettingsState) context2.getValue()).content.text);
          }
          return unit;
        }

      default:
        {
          View view = (View) input2;
          View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) input1;
          ib1 callback = (ib1) input3;

          // Reached for any caseId outside 0 to 25: the listener is detached from the view and the
          // callback is removed from dz2.D(view).a.
          view.removeOnAttachStateChangeListener(listener);
          dz2.D(view).a.remove(callback);
          return unit;
        }
    }
  }
}
