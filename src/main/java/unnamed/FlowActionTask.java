/*
 * Each constructor stores five arguments into the shared Object slots and fixes taskKind, and
 * execute casts the slots back according to that kind. A slot means different things in different
 * kinds, so a constructor's assignments must match what its case reads. The fixed constructors
 * cover kinds 1, 3, 4 and 7. Kinds 0, 2, 5, 6 and the default branch must come from the two
 * generic constructors, which take the kind as a final byte.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.graphics.drawable.IconCompat;
import androidx.glance.GlanceId;

import com.galsabex.shortcut.ShortcutRunActivity;
import com.galsabex.widget.OverviewWidgetConfigureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Holds the click handlers of several screens; taskKind selects the one that execute() runs
public final class FlowActionTask implements Action {
    public final byte taskKind;
    public final Object contextArg;
    public final Object primaryArg;
    public final Object callbackArg;
    public final Object secondaryArg;
    public final Object stateArg;

    /**
     * Kind 1: the last argument receives the reloaded ProviderSettings, and errorState is cleared
     * first.
     */
    public FlowActionTask(ProviderType editState, FlowRepositoryHolder viewModel, Context context, BooleanState errorState, BooleanState onDismiss) {
        this.taskKind = (byte) 1;
        this.primaryArg = editState;
        this.secondaryArg = viewModel;
        this.contextArg = context;
        this.stateArg = errorState;
        this.callbackArg = onDismiss;
    }

    /**
     * Kind 4 saves the second argument as the name, the third as the description, the fourth as
     * the icon and the fifth as the color.
     */
    public FlowActionTask(FlowDetailsEditor editState, BooleanState name, BooleanState viewModel, BooleanState icon, BooleanState onDismiss) {
        this.taskKind = (byte) 4;
        this.primaryArg = editState;
        this.stateArg = name;
        this.callbackArg = viewModel;
        this.contextArg = icon;
        this.secondaryArg = onDismiss;
    }

    public FlowActionTask(Context context, FlowEntry flow, CoroutineScope scope, SnackbarState snackbarState, String message) {
        this.taskKind = (byte) 7;
        this.contextArg = context;
        this.primaryArg = flow;
        this.secondaryArg = scope;
        this.stateArg = snackbarState;
        this.callbackArg = message;
    }

    /**
     * Kind 3: the last argument becomes the error state that case 3 clears and hands to the
     * location loader.
     */
    public FlowActionTask(Context context, ArrayMap state, FlowScreenViewModel viewModel, PermissionRequester permissionRequester, BooleanState onDismiss) {
        this.taskKind = (byte) 3;
        this.contextArg = context;
        this.primaryArg = state;
        this.callbackArg = viewModel;
        this.secondaryArg = permissionRequester;
        this.stateArg = onDismiss;
    }

    /**
     * Generic form for the navigation kinds: the Function2 lands in callbackArg, which cases 5 and
     * 6 invoke with an editor route and a result callback.
     */
    public FlowActionTask(Object first, Object second, Function2 action, Context context, BooleanState errorState, byte b) {
        this.taskKind = b;
        this.primaryArg = first;
        this.secondaryArg = second;
        this.callbackArg = action;
        this.contextArg = context;
        this.stateArg = errorState;
    }

    /**
     * Argument order is primary, context, secondary, state, callback. Kind 0 reads these as speech
     * controller, context, permission requester, input state and the holder for pre-speech text.
     */
    public FlowActionTask(Object primary, Object context, Object secondary, Object state, Object callback, byte b) {
        this.taskKind = b;
        this.primaryArg = primary;
        this.contextArg = context;
        this.secondaryArg = secondary;
        this.stateArg = state;
        this.callbackArg = callback;
    }

    @Override
    public final Object execute() {
        // Returned only on the two shortcut validation failures; every other path returns Unit.
        Unit noResult = null;
        Unit done = Unit.INSTANCE;
        switch (this.taskKind) {
            case 0: {
                SpeechController speechController = (SpeechController) this.primaryArg;
                Context context = (Context) this.contextArg;
                PermissionRequester permissionRequester = (PermissionRequester) this.secondaryArg;
                StateReader inputState = (BooleanState) this.stateArg;
                BooleanState textBeforeSpeech = (BooleanState) this.callbackArg;
                // While listening, a click only stops the recognizer, and a null recognizer means
                // nothing happens. Otherwise a 0 from checkPermission starts listening, and any
                // other result requests the microphone permission.
                if (speechController.getState() instanceof SpeechListeningState) {
                    SpeechRecognizer speechRecognizer = speechController.recognizer;
                    if (speechRecognizer != null) {
                        speechRecognizer.stopListening();
                    }
                } else if (AppHelpers.checkPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    // Saved before startListening, so it holds the input text as it was before
                    // recognition began.
                    textBeforeSpeech.setValue(((SettingsState) inputState.getValue()).content.text);
                    speechController.startListening();
                } else {
                    permissionRequester.request("android.permission.RECORD_AUDIO");
                }
                return done;
            }
            case 1: {
                ProviderType editor = (ProviderType) this.primaryArg;
                FlowRepositoryHolder viewModel = (FlowRepositoryHolder) this.secondaryArg;
                Context context = (Context) this.contextArg;
                BooleanState errorState = (BooleanState) this.stateArg;
                BooleanState settingsState = (BooleanState) this.callbackArg;
                errorState.setValue(null);
                // Only this provider type also resets the key store, with a null first argument
                // and KeyReset.
                if (editor == ProviderType.GEMINI_KEY) {
                    viewModel.keyStore.update(null, KeyReset.INSTANCE);
                }
                // The second and fifth fields record only whether the stored key and the alternate
                // key are non-null, not the keys themselves.
                settingsState.setValue(new ProviderSettings(AppHelpers.readProviderSetting(context), AppHelpers.readStoredKey(context) != null,
                        AppHelpers.readModelSetting(context), AppHelpers.readOptionSetting(context),
                        AppHelpers.readAltKey(context) != null, AppHelpers.readExtraSetting(context)));
                return done;
            }
            case 2:
                ((FlowViewModel) this.primaryArg).saveSettings((Action) this.contextArg, (FlowSettings) this.secondaryArg, (String) this.stateArg, (ValueCallback) this.callbackArg);
                return done;
            case 3: {
                Context context = (Context) this.contextArg;
                ArrayMap target = (ArrayMap) this.primaryArg;
                PermissionRequester permissionRequester = (PermissionRequester) this.secondaryArg;
                BooleanState errorState = (BooleanState) this.stateArg;
                // Cleared before the permission check, so both the load branch and the request
                // branch start with no error.
                errorState.setValue(null);
                if (AppHelpers.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // Loads into the ArrayMap held in primaryArg; load errors are written back
                    // into errorState through the tag-17 OnErrorAction.
                    LocationLoader.loadLocation(context, target, new OnErrorAction(errorState, (byte) 17));
                } else {
                    permissionRequester.request("android.permission.ACCESS_FINE_LOCATION");
                }
                return done;
            }
            case 4: {
                FlowDetailsEditor editor = (FlowDetailsEditor) this.primaryArg;
                StateReader nameState = (BooleanState) this.stateArg;
                StateReader descriptionState = (BooleanState) this.callbackArg;
                StateReader iconState = (BooleanState) this.contextArg;
                StateReader colorState = (BooleanState) this.secondaryArg;
                // Name and description are trimmed before saving; icon and color are saved as
                // read.
                editor.saveDetails(StringUtils.trim((String) nameState.getValue()).toString(), StringUtils.trim((String) descriptionState.getValue()).toString(),
                        (String) iconState.getValue(), (String) colorState.getValue());
                return done;
            }
            case 5: {
                FlowScreenViewModel editor = (FlowScreenViewModel) this.primaryArg;
                ImageRequest trigger = (ImageRequest) this.secondaryArg;
                Function2 navigator = (Function2) this.callbackArg;
                Context context = (Context) this.contextArg;
                ((BooleanState) this.stateArg).setValue(null);
                // The trigger is selected by its id before the editor route opens, and its result
                // callback carries tag 1, which marks triggers.
                String triggerId = trigger.id;
                editor.select(new SelectCommand(triggerId, (byte) 15));
                navigator.invoke(UiSupport.triggerEditor(trigger.args, context).route, new EditResultCallback(editor, trigger, (byte) 1));
                return done;
            }
            case 6: {
                ActionRequest action = (ActionRequest) this.primaryArg;
                FlowScreenViewModel editor = (FlowScreenViewModel) this.secondaryArg;
                Function2 navigator = (Function2) this.callbackArg;
                Context context = (Context) this.contextArg;
                ((BooleanState) this.stateArg).setValue(null);
                // A null action only clears the state. Otherwise the same select-and-navigate
                // steps as kind 5 run, with callback tag 2.
                if (action != null) {
                    String actionId = action.id;
                    editor.select(new SelectCommand(actionId, (byte) 16));
                    navigator.invoke(ActionEditors.actionEditor(action.args, context).route, new EditResultCallback(editor, action, (byte) 2));
                }
                return done;
            }
            case 7: {
                Context context = (Context) this.contextArg;
                FlowEntry flow = (FlowEntry) this.primaryArg;
                CoroutineScope scope = (CoroutineScope) this.secondaryArg;
                SnackbarState snackbarState = (SnackbarState) this.stateArg;
                String message = (String) this.callbackArg;
                // Pinning is tried only when pinned shortcuts are supported; otherwise a coroutine
                // shows the given message in the snackbar.
                if (context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
                    String flowId = flow.id;
                    // The id is the flow id with a prefix: flow id "42" gives "flow_42", so
                    // pinning one flow twice reuses the same id.
                    String shortcutId = "flow_".concat(flowId);
                    ShortcutBuilder builder = new ShortcutBuilder();
                    builder.context = context;
                    builder.id = shortcutId;
                    String title = flow.name;
                    // The short label keeps at most the first 25 characters of the name, while the
                    // long label is the full name.
                    builder.shortLabel = StringUtils.take(title, 25);
                    builder.longLabel = title;
                    Bitmap bitmap = IconRenderer.renderIcon(context, flow);
                    builder.icon = IconCompat.createWithAdaptiveBitmap(bitmap);
                    Intent[] intents = new Intent[1];
                    Intent intent = new Intent(context, ShortcutRunActivity.class);
                    intents[0] = intent;
                    intent.setAction("com.galsabex.action.RUN_FLOW");
                    intent.putExtra("flow_id", flowId);
                    intent.setFlags(268435456);
                    builder.intents = intents;
                    // An empty flow name gives an empty short label, which fails here and returns
                    // null before anything is published.
                    if (TextUtils.isEmpty(builder.shortLabel)) {
                        CoroutineErrors.fail("Shortcut must have a non-empty label");
                        return noResult;
                    }
                    Intent[] builtIntents = builder.intents;
                    if (builtIntents == null || builtIntents.length == 0) {
                        CoroutineErrors.fail("Shortcut must have an intent");
                        return noResult;
                    }
                    try {
                        // Publishing comes before the pin request, and both use the same builder.
                        AnimationSpecFactory.publishShortcuts(context, ListUtils.listOf(builder));
                    } catch (Throwable e) {
                        // publishing the dynamic shortcut is best effort; pinning goes on regardless
                    }
                    context.getSystemService(ShortcutManager.class).requestPinShortcut(builder.build(), null);
                } else {
                    CoroutineBuilders.launch(scope, null, null, new ShowSnackbarTask(snackbarState, message, null, (byte) 2), 3);
                }
                return done;
            }
            default: {
                OverviewWidgetConfigureActivity activity = (OverviewWidgetConfigureActivity) this.primaryArg;
                GlanceId widget = (GlanceId) this.contextArg;
                Intent resultIntent = (Intent) this.secondaryArg;
                BooleanState isLoadingConfig = (BooleanState) this.stateArg;
                BooleanState scope = (BooleanState) this.callbackArg;
                // The widget configuration work runs in the activity's coroutine scope through the
                // tag-3 MacroImportContinuation, and execute returns Unit without waiting.
                CoroutineBuilders.launch(ActivityScopeProvider.scopeOf(activity), null, null, new MacroImportContinuation(activity, widget, resultIntent, isLoadingConfig, scope, null, (byte) 3), 3);
                return done;
            }
        }
    }
}
