/*
 * Runs the bodies of twenty small suspend lambdas from one class, with the kind byte choosing the
 * body. The bodies build a stored conversation row, read and import images under the app's files
 * directory, deliver crop and load results to a crop view, search installed apps, edit
 * preferences, launch UI tasks, handle voice-input outcomes and parse a streamed chat/completions
 * HTTP response. Callers go through invoke, which calls create to build a fresh instance holding
 * the captured values plus the argument, then runs invokeSuspend on that copy. Kinds 18 and 19
 * suspend and resume through label, saving their locals into the slots before each suspension;
 * every other kind runs straight through in one call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.galsabex.data.local.entity.AiConversationEntity;
import com.galsabex.widget.WidgetConfigureActivity;

import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// Coroutine body shared by several suspend lambdas; "kind" selects which one runs.
public final class MultiStepCoroutine extends CoroutineLambda implements TwoArgFunction {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 16, 18 and 19 have their
     * own cases, and kind 17 is reached only through the default branches, which create builds
     * with kind 17.
     */
    public final byte kind;
    /**
     * Holds a captured value or the invoke argument, depending on kind. For example, kind 8 keeps
     * the current Preferences here, kind 18 its idle text and kind 19 the EndpointConfig.
     */
    public Object second;
    /**
     * Usually a captured value fixed at construction. Kind 19 reuses it to keep the body channel
     * across suspensions at labels 3 and 4.
     */
    public Object third;
    /**
     * Holds a captured value or the invoke argument. Kind 19 reuses it for its StreamState
     * accumulator while suspended, and clears it before the final emit.
     */
    public Object first;
    // Kinds 18 and 19 only: three more slots and the resume point of their state machines.
    public Object fourth;
    /**
     * Kind 18 stores its stopped-state text here, and kind 19 stores the client whose JSON
     * settings decode bodies and payloads.
     */
    public Object fifth;
    /**
     * Kind 18 stores the prefix state read before each emitted text, and kind 19 stores the
     * FlowCollector that receives the replies.
     */
    public Object sixth;
    /**
     * Starts at 0 on each copy made by create. Kind 18 sets it to 1 or 2 before its single
     * dispatch call. Kind 19 uses 1 for the error body read, 2 for opening the channel, 3 for
     * readLine, 4 for a text emit and 5 for the final emit.
     */
    public int label;

    /**
     * Three-slot constructor used by create for kinds 0, 5, 7, 10, 12 and 16, which keep all three
     * captured values and ignore the invoke argument.
     */
    public MultiStepCoroutine(Object first, Object second, Object third, Continuation completion, byte kind) {
        // Arity 2 matches the two parameters of invoke: the argument and the completion
        // continuation.
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Entry point for each lambda: builds a fresh copy bound to arg through create, then runs its
     * body at once. Kinds 0, 1, 2, 6, 8, 9, 10, 11, 15, 18 and 19 hand the body's result back to
     * the caller. All other kinds drop it and always return unit.
     */
    @Override
    public final Object invoke(Object arg, Object completion) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                // Kind 8 receives the current Preferences instead of a scope, and returns the
                // edited snapshot built from them.
                Preferences prefs = (Preferences) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, prefs)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 19: {
                // Kind 19 receives the HTTP response itself, which create stores in fourth for the
                // body to read.
                HttpResponse response = (HttpResponse) arg;
                return ((MultiStepCoroutine) create((Continuation) completion, response)).invokeSuspend(unit);
            }
            default: {
                // Kind 17 lands here; its argument is the MutablePreferences being edited, which
                // its body writes into directly.
                MutablePreferences prefs = (MutablePreferences) arg;
                ((MultiStepCoroutine) create((Continuation) completion, prefs)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Makes a new instance for one run, carrying over the captured values. For kinds 1, 8 and 9
     * the argument from invoke goes into second. For kinds 2, 3, 4, 6, 11, 13, 14, 15 and the
     * default it goes into first, for kind 19 into fourth. Kinds 0, 5, 7, 10, 12, 16 and 18 do
     * not keep it.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte kind = this.kind;
        // Read once before the switch so each branch can pass the captured third value into its
        // copy.
        Object third = this.third;
        switch (kind) {
            case 0:
                // Kind 0 ignores value; its body needs only the id, codec and snapshot.
                return new MultiStepCoroutine((String) first, (ConversationCodec) this.second, (ConversationData) third, completion, (byte) 0);
            case 1: {
                // The String constructor puts the store back into third and the file name into
                // first, leaving second free for the scope passed as value.
                MultiStepCoroutine copy = new MultiStepCoroutine((AiImageStore) third, (String) first, completion, (byte) 1);
                copy.second = value;
                return copy;
            }
            case 2: {
                // The second, third constructor keeps the store and uri in their slots and leaves
                // first for the scope.
                MultiStepCoroutine copy = new MultiStepCoroutine((AiImageStore) this.second, (Uri) third, completion, (byte) 2);
                copy.first = value;
                return copy;
            }
            case 3: {
                // Kinds 3 and 4 need the scope in first so their bodies can check whether it is
                // still active before touching the view.
                MultiStepCoroutine copy = new MultiStepCoroutine((CropWorker) this.second, (CropResult) third, completion, (byte) 3);
                copy.first = value;
                return copy;
            }
            case 4: {
                MultiStepCoroutine copy = new MultiStepCoroutine((LoadWorker) this.second, (LoadResult) third, completion, (byte) 4);
                copy.first = value;
                return copy;
            }
            case 5:
                return new MultiStepCoroutine((MutableValue) first, (NavigatorBase) this.second, (TrackedEntries) third, completion, (byte) 5);
            case 6: {
                MultiStepCoroutine copy = new MultiStepCoroutine((Context) this.second, (Uri) third, completion, (byte) 6);
                copy.first = value;
                return copy;
            }
            case 7:
                return new MultiStepCoroutine((SelectionState) first, (FlowEntry) this.second, (MutableValue) third, completion, (byte) 7);
            case 8: {
                // The kind 8 constructor fixes kind itself, so no kind byte is passed here.
                MultiStepCoroutine copy = new MultiStepCoroutine((String) first, (String) third, completion);
                copy.second = value;
                return copy;
            }
            case 9: {
                // Kind 9 keeps the categories helper in third and the query string in first.
                MultiStepCoroutine copy = new MultiStepCoroutine((AppCategories) third, (String) first, completion, (byte) 9);
                copy.second = value;
                return copy;
            }
            case 10:
                // Kind 10 copies the byte source, type token and JSON format; the scope argument
                // is not needed to build the flow.
                return new MultiStepCoroutine((ByteSource) first, (TypeToken) this.second, (JsonFormat) third, completion, (byte) 10);
            case 11: {
                MultiStepCoroutine copy = new MultiStepCoroutine((UiController) this.second, (UiTarget) third, completion, (byte) 11);
                copy.first = value;
                return copy;
            }
            case 12:
                return new MultiStepCoroutine((Context) first, (MutableValue) this.second, (MutableValue) third, completion, (byte) 12);
            case 13: {
                MultiStepCoroutine copy = new MultiStepCoroutine((ShortcutSyncManager) this.second, (FlowEntry) third, completion, (byte) 13);
                copy.first = value;
                return copy;
            }
            case 14: {
                MultiStepCoroutine copy = new MultiStepCoroutine((ScreenModel) this.second, (UiController) third, completion, (byte) 14);
                copy.first = value;
                return copy;
            }
            case 15: {
                MultiStepCoroutine copy = new MultiStepCoroutine((ScreenState) this.second, (UiController) third, completion, (byte) 15);
                copy.first = value;
                return copy;
            }
            case 16:
                return new MultiStepCoroutine((FlagHolder) first, (SyncTarget) this.second, (SourceState) third, completion, (byte) 16);
            case 18:
                // Kind 18 rebuilds from all six slots through its own constructor, so a fresh copy
                // starts at label 0 with the same texts, sink and dispatcher.
                return new MultiStepCoroutine((ClickableItem) first, (TextSink) third, (Dispatcher) this.fourth, (String) this.second,
                        (String) this.fifth, (DerivedState) this.sixth, completion);
            case 19: {
                // Kind 19 keeps the request, client and collector; the response arrives as value
                // and goes into fourth.
                MultiStepCoroutine copy = new MultiStepCoroutine((EndpointConfig) this.second, (ErrorMessages) this.fifth,
                        (FlowCollector) this.sixth, completion);
                copy.fourth = value;
                return copy;
            }
            default: {
                // The default branch always builds a kind 17 instance, with the preferences
                // argument placed in first.
                MultiStepCoroutine copy = new MultiStepCoroutine((FlowEntry) this.second, (File) third, completion, (byte) 17);
                copy.first = value;
                return copy;
            }
        }
    }

    /**
     * Runs the body of this kind once per start or resume. For every kind except 18 and 19, result
     * is only checked for failure and the body runs straight through to its value. Kinds 18 and 19
     * branch on label to continue after a suspension, return the suspended marker when a callee
     * suspends, and return unit when they finish.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Used only by the default branch, as the value written when a flow has no icon colour.
        String empty = "";
        // Tasks launched by kinds 11, 14 and 15 start undispatched, running on the caller's thread
        // up to their first suspension before launch returns.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        UnitValue unit = UnitValue.INSTANCE;
        // Stays null unless a branch assigns it. Because of this, failures in kinds 1, 2 and 6,
        // and an unmatched id in kind 7, all yield null.
        Object outcome = null;
        Object third = this.third;
        switch (kind) {
            case 0: {
                ConversationCodec codec = (ConversationCodec) this.second;
                Json json = codec.decoder;
                ConversationData snapshot = (ConversationData) third;
                // Rethrows if the coroutine was started with a failed result, before any work is
                // done.
                ResultChecks.throwOnFailure(result);
                String id = (String) this.first;
                // A null id is stored as an empty string.
                String conversationId = id == null ? "" : id;
                // Messages and history are stored as JSON text, each encoded with the codec's own
                // serializer.
                String messagesJson = json.encodeToString(codec.request, snapshot.messages);
                String historyJson = json.encodeToString(codec.historyRequest, snapshot.history);
                String savedFlowId = snapshot.savedFlowId;
                int tokensUsed = snapshot.tokensUsed;
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is taken when the row is built, so each snapshot gets the current
                // time.
                return new AiConversationEntity(conversationId, messagesJson, historyJson, savedFlowId, tokensUsed, currentTimeMillis);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.second;
                ResultChecks.throwOnFailure(result);
                AiImageStore store = (AiImageStore) third;
                String fileName = (String) this.first;
                // Reads files/ai_images/fileName and returns its bytes as Base64, or null when the
                // file is missing or cannot be read.
                File filesDir = store.context.getFilesDir();
                File dir = new File(filesDir, "ai_images");
                // Makes sure the folder exists. The result is not checked, since the isFile test
                // below already covers a missing file.
                dir.mkdirs();
                File file = new File(dir, fileName);
                if (file.isFile()) {
                    Object encoded;
                    try {
                        // Flag 2 is Base64.NO_WRAP, so the output is a single line without
                        // newlines.
                        encoded = Base64.encodeToString(FilesKt.readBytes(file), 2);
                    } catch (Throwable e) {
                        // A read error is captured instead of thrown. It is then dropped, so the
                        // method returns null.
                        encoded = new ResultFailure(e);
                    }
                    if (!(encoded instanceof ResultFailure)) {
                        outcome = encoded;
                    }
                }
                return outcome;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(result);
                AiImageStore store = (AiImageStore) this.second;
                Uri uri = (Uri) third;
                Object stored;
                try {
                    // Decodes the picked image, writes it as JPEG at quality 85 under a random
                    // UUID name in ai_images, and returns the file name. Any failure along the way
                    // is logged and gives null.
                    ImageDecoder.Source source = ImageDecoder.createSource(store.context.getContentResolver(), uri);
                    Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecoderHeaderListener());
                    String fileName = UUID.randomUUID() + ".jpg";
                    File filesDir = store.context.getFilesDir();
                    File dir = new File(filesDir, "ai_images");
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                    } catch (Throwable e) {
                        // closeFinally closes the stream while keeping the compression error as
                        // the one rethrown.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    bitmap.recycle();
                    stored = fileName;
                } catch (Throwable e) {
                    stored = new ResultFailure(e);
                }
                // exceptionOrNull yields the captured Throwable, so only failed imports are
                // logged.
                Throwable error = ResultUtils.exceptionOrNull(stored);
                if (error != null) {
                    Log.w("AiImageStore", "could not import image " + uri, error);
                }
                // On success the value is the file name, for example a UUID followed by .jpg, not
                // a full path.
                return !(stored instanceof ResultFailure) ? stored : outcome;
            }
            case 3: {
                CropResult cropResult = (CropResult) third;
                ResultChecks.throwOnFailure(result);
                // The result is delivered only while the worker's scope is active and viewRef
                // still returns a view. Otherwise control falls through to recycling the bitmap
                // below.
                if (CoroutineScopeKt.isActive((CoroutineScope) this.first)) {
                    CropImageView view = (CropImageView) ((CropWorker) this.second).viewRef.get();
                    if (view != null) {
                        // The field R is cleared and h() is called before the listener is reached.
                        view.R = null;
                        view.h();
                        CropCompleteListener listener = view.H;
                        if (listener != null) {
                            Uri uri = cropResult.uri;
                            Exception error = cropResult.error;
                            view.getCropPoints();
                            view.getCropRect();
                            view.getWholeImageRect();
                            view.getRotatedDegrees();
                            // Only the uri, error and sample size are passed to the listener; the
                            // crop getters above are called, but their results are not kept.
                            int sampleSize = cropResult.sampleSize;
                            ((CropImageActivity) listener).h(uri, error, sampleSize);
                        }
                        return unit;
                    }
                }
                // The result is no longer needed, so free its bitmap
                Bitmap bitmap = cropResult.bitmap;
                if (bitmap != null) {
                    // Recycling here applies only when no view took the result, so the bitmap is
                    // not freed while still in use.
                    bitmap.recycle();
                }
                return unit;
            }
            case 4: {
                LoadResult loadResult = (LoadResult) third;
                ResultChecks.throwOnFailure(result);
                // Follows the same guard as kind 3: a cancelled scope or a gone view leads to
                // recycling the loaded bitmap.
                if (CoroutineScopeKt.isActive((CoroutineScope) this.first)) {
                    CropImageView view = (CropImageView) ((LoadWorker) this.second).viewRef.get();
                    if (view != null) {
                        view.Q = null;
                        view.h();
                        Exception error = loadResult.error;
                        if (error == null) {
                            // On success the view takes the loaded rotation and both flip flags,
                            // then f is called with the bitmap, uri, sample size and rotation.
                            int rotation = view.p = loadResult.rotation;
                            view.r = loadResult.flippedHorizontally;
                            view.s = loadResult.flippedVertically;
                            view.f(loadResult.bitmap, 0, loadResult.uri, loadResult.sampleSize, rotation);
                        }
                        ImageLoadListener listener = view.G;
                        if (listener != null) {
                            CropImageActivity activity = (CropImageActivity) listener;
                            if (error == null) {
                                // activity.h is read again before each option use. Any of these
                                // reads throws if cropImageOptions was never set.
                                CropOptions options = activity.h;
                                if (options == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                Rect initialRect = options.initialCropRect;
                                if (initialRect != null) {
                                    CropImageView cropView = activity.i;
                                    if (cropView != null) {
                                        cropView.setCropRect(initialRect);
                                    }
                                }
                                CropOptions options2 = activity.h;
                                if (options2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                int initialRotation = options2.initialRotation;
                                // Only a positive initial rotation is applied; zero or negative
                                // values leave the view's rotation unchanged.
                                if (initialRotation > 0) {
                                    CropImageView cropView = activity.i;
                                    if (cropView != null) {
                                        cropView.setRotatedDegrees(initialRotation);
                                    }
                                }
                                CropOptions options3 = activity.h;
                                if (options3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                                    throw null;
                                }
                                // When autoCrop is set, g() is called on the activity right after
                                // the image is loaded.
                                if (options3.autoCrop) {
                                    activity.g();
                                }
                                return unit;
                            }
                            // A load error is reported with no uri and a sample size of 1.
                            activity.h(null, error, 1);
                        }
                        return unit;
                    }
                }
                Bitmap bitmap = loadResult.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return unit;
            }
            case 5: {
                ResultChecks.throwOnFailure(result);
                // Takes the set of entries held by first and checks each one against the
                // navigator's current entries.
                Iterable entries = (Iterable) (Set) ((MutableValue) this.first).getValue();
                NavigatorBase navigator = (NavigatorBase) this.second;
                TrackedEntries excluded = (TrackedEntries) third;
                for (StackEntry entry : (Iterable<StackEntry>) entries) {
                    // An entry ends its transition only when it is neither on the navigator's back stack
                    // nor in the excluded list.
                    if (!((List) navigator.currentState().entries.getValue()).contains(entry) && !excluded.contains(entry)) {
                        navigator.currentState().markComplete(entry);
                    }
                }
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(result);
                Context context = (Context) this.second;
                Uri uri = (Uri) third;
                Object savedPath;
                try {
                    File filesDir = context.getFilesDir();
                    File dir = new File(filesDir, "wallpapers");
                    dir.mkdirs();
                    String fileName = "wp_" + UUID.randomUUID() + ".img";
                    File file = new File(dir, fileName);
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    if (input == null) {
                        savedPath = null;
                    } else {
                        try {
                            FileOutputStream output = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(output, e);
                                throw e;
                            }
                            output.close();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                        savedPath = file.getAbsolutePath();
                    }
                } catch (Throwable e) {
                    savedPath = new ResultFailure(e);
                }
                return !(savedPath instanceof ResultFailure) ? savedPath : outcome;
            }
            case 7: {
                FlowEntry flow = (FlowEntry) this.second;
                ResultChecks.throwOnFailure(result);
                SelectionState selection = (SelectionState) this.first;
                // The pending id is consumed, meaning it is cleared before the search. A later run
                // therefore does nothing until a new id is set.
                String pendingId = selection.pendingId;
                if (pendingId != null) {
                    selection.pendingId = null;
                    MutableValue target = (MutableValue) third;
                    // Select whichever kind of item carries the pending id
                    found: {
                        // Searches triggers by id, then conditions by name, then actions by id,
                        // and stops at the first match. For example, an id present both as a
                        // trigger and as an action selects the trigger.
                        List steps = flow.triggers;
                        if (!steps.isEmpty()) {
                            Iterator iterator = steps.iterator();
                            while (iterator.hasNext()) {
                                if (EqualityUtil.areEqual(((ImageRequest) iterator.next()).id, pendingId)) {
                                    outcome = new StepSelection(pendingId);
                                    break found;
                                }
                            }
                        }
                        List conditions = flow.conditions;
                        if (!conditions.isEmpty()) {
                            Iterator iterator = conditions.iterator();
                            while (iterator.hasNext()) {
                                if (EqualityUtil.areEqual(((WifiRule) iterator.next()).name, pendingId)) {
                                    outcome = new ConditionSelection(pendingId);
                                    break found;
                                }
                            }
                        }
                        List actions = flow.actions;
                        if (!actions.isEmpty()) {
                            Iterator iterator = actions.iterator();
                            while (iterator.hasNext()) {
                                if (EqualityUtil.areEqual(((ActionRequest) iterator.next()).id, pendingId)) {
                                    outcome = new ActionSelection(pendingId);
                                    break found;
                                }
                            }
                        }
                    }
                    // When nothing matches, outcome stays null and the target is cleared.
                    target.setValue(outcome);
                }
                return unit;
            }
            case 8: {
                ResultChecks.throwOnFailure(result);
                Preferences current = (Preferences) this.second;
                // Builds an edited copy of the current preferences and returns it as an immutable
                // snapshot, leaving current untouched.
                MutablePreferences updated = current.toMutablePreferences();
                String id = (String) this.first;
                String value = (String) third;
                Preferences.Key idsKey = KeyRegistry.idsKey;
                Set ids = (Set) current.get(idsKey);
                // Adds id to the stored id set, starting from an empty set when the key is absent.
                // A duplicate id leaves the set unchanged.
                updated.set(idsKey, SetsKt.plus(ids == null ? SetsKt.emptySet() : ids, id));
                // Stores value under the key for this id, replacing any earlier value saved for
                // the same id.
                updated.set(EntryKeyFactory.keyFor(id), value);
                return updated.toPreferences();
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.second;
                ResultChecks.throwOnFailure(result);
                // Builds up to 20 app summaries for a search query. Launcher packages are loaded
                // and tagged with intent category keys, then filtered by label or package name,
                // and finally topped up with apps whose category matches.
                PackageManager packageManager = ((AppCategories) third).context.getPackageManager();
                Set packages = AppCategories.getLauncherPackages(packageManager);
                // Intent categories each package answers to
                LinkedHashMap categoriesByPackage = new LinkedHashMap<>();
                // For each named category, finds the activities that handle MAIN with that
                // category, and records the category key against every package that answers.
                Iterator entries = AppCategories.categoryIntents.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    String category = (String) entry.getValue();
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory(category);
                    Object matches;
                    try {
                        matches = packageManager.queryIntentActivities(intent, 0);
                    } catch (Throwable e) {
                        matches = new ResultFailure(e);
                    }
                    // A failed query counts as no matches for that category, so the other
                    // categories still run.
                    if (matches instanceof ResultFailure) {
                        matches = null;
                    }
                    Iterable resolved = (List) matches;
                    if (resolved != null) {
                        for (ResolveInfo info : (Iterable<ResolveInfo>) resolved) {
                            String packageName = info.activityInfo.packageName;
                            Object keys = categoriesByPackage.get(packageName);
                            if (keys == null) {
                                keys = new ArrayList<>();
                                categoriesByPackage.put(packageName, keys);
                            }
                            ((List) keys).add(key);
                        }
                    }
                }
                // The query is trimmed first. An empty query keeps every app in the name list and
                // skips the category pass.
                String query = StringUtils.trim((String) this.first).toString();
                ArrayList apps = new ArrayList<>();
                Iterator packageIterator = ((Iterable) packages).iterator();
                List tagList;
                while (true) {
                    boolean hasNext = packageIterator.hasNext();
                    // Reset on every turn, so a package without intent matches gets an empty tag
                    // list. When the loop ends, tagList is empty, and that is what is merged at
                    // the end when the query is empty.
                    tagList = EmptyList.INSTANCE;
                    if (!hasNext) {
                        break;
                    }
                    String packageName = (String) packageIterator.next();
                    Object loaded;
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        String label = packageManager.getApplicationLabel(applicationInfo).toString();
                        int category = applicationInfo.category;
                        // Maps the ApplicationInfo category number to a name; numbers without an
                        // entry give null.
                        String categoryName = (String) AppCategories.categoryNames.get(new Integer(category));
                        List intentMatches = (List) categoriesByPackage.get(packageName);
                        if (intentMatches != null) {
                            tagList = intentMatches;
                        }
                        loaded = new InstalledApp(label, applicationInfo, categoryName, tagList);
                    } catch (Throwable e) {
                        loaded = new ResultFailure(e);
                    }
                    // Packages whose info or label cannot be loaded are skipped instead of ending
                    // the search.
                    if (loaded instanceof ResultFailure) {
                        loaded = null;
                    }
                    InstalledApp app = (InstalledApp) loaded;
                    if (app != null) {
                        apps.add(app);
                    }
                }
                // Apps whose label or package name match the query
                ArrayList matchingApps = new ArrayList<>();
                int size = apps.size();
                int index = 0;
                while (index < size) {
                    Object item = apps.get(index);
                    index++;
                    InstalledApp app = (InstalledApp) item;
                    // With an empty query every app passes. Otherwise the label or the package
                    // name must contain the query, ignoring case.
                    if (query.length() != 0) {
                        if (!StringUtils.contains(app.label, query, true)) {
                            String packageName = app.info.packageName;
                            if (!StringUtils.contains(packageName, query, true)) {
                                continue;
                            }
                        }
                    }
                    matchingApps.add(item);
                }
                int capacity = CollectionUtils.sizeOrDefault(matchingApps, 10);
                ArrayList matchedPackages = new ArrayList<>(capacity);
                int matchingCount = matchingApps.size();
                int matchingIndex = 0;
                while (matchingIndex < matchingCount) {
                    Object item = matchingApps.get(matchingIndex);
                    matchingIndex++;
                    matchedPackages.add(((InstalledApp) item).info.packageName);
                }
                // This set lets the category pass skip apps that already matched by label or
                // package name.
                Set matchedSet = CollectionsKt.toSet(matchedPackages);
                // Other apps whose category names match the query
                if (query.length() != 0) {
                    ArrayList categoryHits = new ArrayList<>();
                    tagList = categoryHits;
                    int appCount = apps.size();
                    int position = 0;
                    nextApp:
                    while (position < appCount) {
                        Object item = apps.get(position);
                        position++;
                        InstalledApp app = (InstalledApp) item;
                        // An app qualifies if its category name or any of its intent category keys
                        // contains the query, ignoring case. For example, query "game" matches an
                        // app whose category name contains "game" even when its label does not.
                        if (!matchedSet.contains(app.info.packageName)) {
                            String category = app.category;
                            if (category == null || !StringUtils.contains(category, query, true)) {
                                List intentCategories = app.intentCategories;
                                if (intentCategories.isEmpty()) {
                                    continue;
                                }
                                Iterator tags = intentCategories.iterator();
                                do {
                                    if (!tags.hasNext()) {
                                        continue nextApp;
                                    }
                                } while (!StringUtils.contains((String) tags.next(), query, true));
                            }
                            categoryHits.add(item);
                        }
                    }
                }
                // Name matches come first and category hits after them, each list sorted by its
                // own comparator, and only the first 20 are kept. For example, 15 name matches and
                // 10 category hits give 15 plus 5.
                Iterable top = CollectionsKt.take(CollectionsKt.plus(CollectionsKt.sortedWith(matchingApps, new RankComparator((byte) 26)), CollectionsKt.sortedWith(tagList, new RankComparator((byte) 27))),
                        20);
                int summaryCapacity = CollectionUtils.sizeOrDefault(top, 10);
                ArrayList summaries = new ArrayList<>(summaryCapacity);
                for (InstalledApp app : (Iterable<InstalledApp>) top) {
                    String label = app.label;
                    ApplicationInfo info = app.info;
                    String packageName = info.packageName;
                    String category = app.category;
                    List intentCategories = app.intentCategories;
                    Object loaded;
                    try {
                        // A null description or a failure to load it both give null.
                        CharSequence sequence = info.loadDescription(packageManager);
                        if (sequence != null) {
                            loaded = sequence.toString();
                        } else {
                            loaded = null;
                        }
                    } catch (Throwable e) {
                        loaded = new ResultFailure(e);
                    }
                    if (loaded instanceof ResultFailure) {
                        loaded = null;
                    }
                    String rawDescription = (String) loaded;
                    String description;
                    // Blank descriptions become null. Others are trimmed and cut to at most 180
                    // characters.
                    if (rawDescription != null) {
                        String trimmed = StringUtils.trim(rawDescription).toString();
                        if (trimmed != null) {
                            if (trimmed.length() <= 0) {
                                trimmed = null;
                            }
                            if (trimmed != null) {
                                description = StringUtils.take(trimmed, 180);
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                    summaries.add(new AppSummary(label, packageName, category, intentCategories, description));
                }
                return summaries;
            }
            case 10: {
                ResultChecks.throwOnFailure(result);
                ByteSource source = (ByteSource) this.first;
                // Wraps the byte source in a UTF-8 decoding reader, which a streaming lexer reads
                // through a 16384-char buffer.
                SourceAdapter adapter = new SourceAdapter(source, (byte) 0);
                TypeToken type = TypeResolver.resolve((TypeToken) this.second);
                JsonFormat json = (JsonFormat) third;
                Deserializer deserializer = (Deserializer) RuntimeUtils.serializerFor(json.serializersModule, type);
                ReaderHolder holder = new ReaderHolder();
                Charset charset = CharsetConstants.UTF_8;
                holder.reader = new DecodingReader(adapter, charset);
                char[] buffer = new char[16384];
                JsonSettings settings = json.configuration;
                StreamingJsonLexer lexer = new StreamingJsonLexer(holder, buffer, settings);
                // A leading '[' means the values are wrapped in an array
                SequenceFormat format;
                // The opening token is consumed here, so the wrapped iterator starts at the first
                // element.
                if (lexer.peekNextToken() == 8) {
                    lexer.consumeToken((byte) 8);
                    format = SequenceFormat.ARRAY_WRAPPED;
                } else {
                    format = SequenceFormat.WHITESPACE_SEPARATED;
                }
                int ordinal = format.ordinal();
                Object iterator;
                // Ordinal 0 gets the separated iterator and 1 the wrapped one. Any other value
                // ends in an error and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable();
                            return outcome;
                        }
                        Errors.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                        return outcome;
                    }
                    iterator = new WrappedJsonIterator(json, lexer, deserializer);
                } else {
                    iterator = new SeparatedJsonIterator(json, lexer, deserializer);
                }
                IteratorSequence sequence = new IteratorSequence(iterator, (byte) 0);
                // Nothing past the first token is read here; values are decoded only as the
                // sequence's iterator advances.
                outcome = new SequenceFlow(sequence);
                return outcome;
            }
            case 11: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.first;
                UiController controller = (UiController) this.second;
                UiTarget target = (UiTarget) third;
                // Launches two controller tasks in the given scope and returns the Job of the
                // second one.
                CoroutineBuilders.launch(scope, null, start, new ControllerTask(controller, target, null, (byte) 1), 1);
                return CoroutineBuilders.launch(scope, null, start, new ControllerTask(controller, target, null, (byte) 2), 1);
            }
            case 12: {
                ResultChecks.throwOnFailure(result);
                MutableValue appsState = (MutableValue) this.second;
                Context context = (Context) this.first;
                PackageManager packageManager = context.getPackageManager();
                // Lists every activity answering MAIN with the LAUNCHER category. A package with
                // several launcher activities appears only once after toSet.
                Iterable activities = packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER"), 0);
                int capacity = CollectionUtils.sizeOrDefault(activities, 10);
                ArrayList packageNames = new ArrayList<>(capacity);
                for (ResolveInfo info : (Iterable<ResolveInfo>) activities) {
                    packageNames.add(info.activityInfo.packageName);
                }
                Iterable uniquePackages = (Iterable) CollectionsKt.toSet(packageNames);
                ArrayList launcherApps = new ArrayList<>();
                for (String packageName : (Iterable<String>) uniquePackages) {
                    Object loaded;
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        String label = packageManager.getApplicationLabel(applicationInfo).toString();
                        // Apps whose info, label or icon fails to load are dropped from the list.
                        Drawable applicationIcon = packageManager.getApplicationIcon(packageName);
                        loaded = new LauncherApp(packageName, label, applicationIcon);
                    } catch (Throwable e) {
                        loaded = new ResultFailure(e);
                    }
                    if (loaded instanceof ResultFailure) {
                        loaded = null;
                    }
                    LauncherApp app = (LauncherApp) loaded;
                    if (app != null) {
                        launcherApps.add(app);
                    }
                }
                // The sorted list is published before the flag in third is set to false, so
                // anything watching the flag already sees the list.
                appsState.setValue(CollectionsKt.sortedWith(launcherApps, new AppComparator((byte) 3)));
                ((MutableValue) third).setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(result);
                ShortcutSyncManager helper = (ShortcutSyncManager) this.second;
                FlowEntry flow = (FlowEntry) third;
                try {
                    // Updates the shortcut for this flow only when a ShortcutManager is present.
                    // updateShortcuts changes only shortcuts that already exist with a matching
                    // id.
                    ShortcutManager shortcutManager = helper.shortcutManager;
                    if (shortcutManager != null) {
                        shortcutManager.updateShortcuts(ListUtils.listOf(helper.shortcutBuilder(flow).build()));
                    }
                } catch (Throwable e) {
                    // Failures to update the shortcut are ignored
                }
                // The pending flow and icon are cleared even when building or updating the
                // shortcut fails.
                helper.pendingFlow = null;
                helper.pendingIcon = null;
                return unit;
            }
            case 14: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.first;
                ScreenModel model = (ScreenModel) this.second;
                ScreenState state = model.state;
                UiController controller = (UiController) third;
                // One callback is shared by the combined task and the sync task launched below.
                StateCallback callback = new StateCallback(state, model, (byte) 11);
                // The three tasks start in this order, each running undispatched up to its first
                // suspension.
                CoroutineBuilders.launch(scope, null, start, new StateTask(state, controller, null, (byte) 0), 1);
                CoroutineBuilders.launch(scope, null, start, new CombinedTask(model, state, controller, callback, null, (byte) 21), 1);
                CoroutineBuilders.launch(scope, null, start, new StateSyncTask(state, controller, callback, null, (byte) 26), 1);
                return unit;
            }
            case 15: {
                ResultChecks.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.first;
                ScreenState state = (ScreenState) this.second;
                UiController controller = (UiController) third;
                CoroutineBuilders.launch(scope, null, start, new StateTask(state, controller, null, (byte) 1), 1);
                CoroutineBuilders.launch(scope, null, start, new StateTask(state, controller, null, (byte) 2), 1);
                // All three tasks are launched, but only the Job of the last one is returned.
                return CoroutineBuilders.launch(scope, null, start, new StateTask(controller, state, null), 1);
            }
            case 16: {
                SourceState source = (SourceState) third;
                SyncTarget target = (SyncTarget) this.second;
                ResultChecks.throwOnFailure(result);
                FlagHolder initialized = (FlagHolder) this.first;
                // previous may be null or FALSE before the first run; only TRUE leads to the push.
                Boolean previous = initialized.value;
                Boolean yes = Boolean.TRUE;
                // The first run only marks the holder; later runs push the values
                if (EqualityUtil.areEqual(previous, yes)) {
                    target.updatePrimary(source.currentPrimary());
                    target.updateSecondary(source.currentSecondary());
                }
                initialized.value = yes;
                return unit;
            }
            case 18: {
                Dispatcher dispatcher = (Dispatcher) this.fourth;
                DerivedState prefix = (DerivedState) this.sixth;
                TextSink sink = (TextSink) third;
                ClickableItem item = (ClickableItem) this.first;
                int l = this.label;
                ResetState reset = ResetState.INSTANCE;
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                // First entry: reads the item state, then either emits text and returns, or
                // dispatches a message and suspends at most once.
                if (l == 0) {
                    ResultChecks.checkResult(result);
                    Object state = item.read();
                    // A listening state with non-blank text emits the prefix, a space and the
                    // text, trimmed. For example, prefix "Hi" and text "there" give "Hi there",
                    // while an empty prefix gives just "there". The item is not reset on this
                    // path.
                    if (state instanceof SpeechListeningState listening) {
                        String text = listening.text;
                        if (!StringUtils.isBlank(text)) {
                            sink.emit(StringUtils.trim((String) prefix.getValue() + " " + text).toString());
                        }
                        return unit;
                    }
                    // An error state emits its text the same way, then resets the item unless it
                    // has already gone back to listening.
                    if (state instanceof ClickableErrorState error) {
                        sink.emit(StringUtils.trim((String) prefix.getValue() + " " + error.text).toString());
                        if (!(item.read() instanceof SpeechListeningState)) {
                            item.update(reset);
                        }
                        return unit;
                    }
                    // Idle dispatches the text in second and stopped dispatches the text in fifth.
                    // Reset returns at once, and any other state is treated as impossible.
                    if (!EqualityUtil.areEqual(state, IdleState.INSTANCE)) {
                        if (!EqualityUtil.areEqual(state, StoppedState.INSTANCE)) {
                            if (EqualityUtil.areEqual(state, reset)) {
                                return unit;
                            }
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        String text = (String) this.fifth;
                        // label is set before the call so that a resume continues into the shared
                        // reset below.
                        this.label = 2;
                        if (Dispatcher.dispatch(dispatcher, text, null, this, 14) == suspended) {
                            return suspended;
                        }
                    } else {
                        String text = (String) this.second;
                        this.label = 1;
                        if (Dispatcher.dispatch(dispatcher, text, null, this, 14) == suspended) {
                            return suspended;
                        }
                    }
                } else if (l == 1 || l == 2) {
                    // Resumed after either dispatch: the result only needs a failure check before
                    // the shared tail.
                    ResultChecks.checkResult(result);
                } else {
                    // Any other label means resume was called on a copy that never started.
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                // Shared tail after a dispatch, reached directly or on resume. It resets the item
                // unless listening has started in the meantime.
                if (!(item.read() instanceof SpeechListeningState)) {
                    item.update(reset);
                }
                return unit;
            }
            case 19: {
                // The OpenAI-compatible chat/completions response: an error status becomes the
                // matching failure; a stream of SSE "data:" lines becomes replies for the collector.
                FlowCollector collector = (FlowCollector) this.sixth;
                // Holds the JSON settings used to decode both error bodies and stream payloads.
                ErrorMessages client = (ErrorMessages) this.fifth;
                // Null once the body is open: only the first entry and the error path read it.
                HttpResponse response = (HttpResponse) this.fourth;
                Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int l = this.label;
                boolean failed;
                Object errorText = null;
                StreamState accumulator = null;
                ByteReadChannel channel = null;
                Object line = null;
                boolean hasLine = false;
                // Label 0 checks the status. A non-2xx response reads the whole body as text for
                // the error path (label 1); a 2xx response opens the body channel (label 2).
                if (l == 0) {
                    ResultChecks.checkResult(result);
                    int code = response.getStatus().getValue();
                    // For example, 204 counts as success, while 199 or 300 counts as failure.
                    if (200 > code || code >= 300) {
                        // The response is kept in fourth because the error path needs its status
                        // and headers after resuming.
                        this.fourth = response;
                        this.label = 1;
                        errorText = ResponseReader.readText(response, CharsetHolder.DEFAULT, this);
                        if (errorText == suspended) {
                            return suspended;
                        }
                        failed = true;
                    } else {
                        accumulator = new StreamState();
                        // On the success path the response is dropped, and only the accumulator is
                        // kept across the suspension.
                        this.fourth = null;
                        this.first = accumulator;
                        this.label = 2;
                        Object opened = ResponseReader.bodyChannel(response, this);
                        if (opened == suspended) {
                            return suspended;
                        }
                        channel = (ByteReadChannel) opened;
                        failed = false;
                    }
                } else if (l == 1) {
                    ResultChecks.checkResult(result);
                    // Resumed with the full error body text.
                    errorText = result;
                    failed = true;
                } else if (l == 2) {
                    accumulator = (StreamState) this.first;
                    ResultChecks.checkResult(result);
                    // Resumed with the opened body channel; no line has been read yet.
                    channel = (ByteReadChannel) result;
                    failed = false;
                } else if (l == 3) {
                    // Label 3 resumes after readLine with the next line in result, which is
                    // handled without reading again.
                    channel = (ByteReadChannel) third;
                    accumulator = (StreamState) this.first;
                    ResultChecks.checkResult(result);
                    line = result;
                    hasLine = true;
                    failed = false;
                } else if (l == 4) {
                    // Label 4 resumes after a text reply was emitted and goes on to read the next
                    // line.
                    channel = (ByteReadChannel) third;
                    accumulator = (StreamState) this.first;
                    ResultChecks.checkResult(result);
                    failed = false;
                } else if (l == 5) {
                    // Label 5 follows the final emit, so the run is finished.
                    ResultChecks.checkResult(result);
                    return unit;
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }

                if (failed) {
                    String body = (String) errorText;
                    // Logs the status, the model and the raw body before deciding which exception
                    // to throw.
                    Log.e("OpenAiCompatibleClient",
                            "chat/completions HTTP " + response.getStatus().getValue() + " (model=" + ((EndpointConfig) this.second).getModel() + "): " + body);
                    int code = response.getStatus().getValue();
                    // Retry-After is read only for 429, but it is fetched here for all statuses.
                    String retryAfter = response.getHeaders().get("Retry-After");
                    Object parsed;
                    try {
                        // The body is parsed as JSON. Invalid JSON or a non-object gives null,
                        // which leaves no error element and no message.
                        JsonElement node = client.config.decodeFromString(JsonNodeSerializer.INSTANCE, body);
                        parsed = node instanceof JsonObject ? node : null;
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    JsonObject root = (JsonObject) (parsed instanceof ResultFailure ? null : parsed);
                    JsonElement error = root != null ? (JsonElement) root.get("error") : null;
                    String message = null;
                    if (error != null) {
                        message = ErrorMessages.extractMessage(error);
                    }
                    // Without a usable message the status is used; for example, a 502 with a
                    // plain-text body gives "HTTP 502".
                    if (message == null) {
                        message = StringJoin.join("HTTP ", code);
                    }
                    JsonObject errorObject = error instanceof JsonObject o ? o : null;
                    JsonElement codeNode = errorObject != null ? (JsonElement) errorObject.get("code") : null;
                    JsonPrimitive primitive = codeNode instanceof JsonPrimitive p ? p : null;
                    // A JSON null code counts as absent.
                    String errorCode = primitive != null && !(primitive instanceof JsonNull) ? primitive.getContent() : null;
                    // The status picks the exception: 401 and 403 mean authentication, 429 a rate
                    // limit, 500, 502 and 503 server unavailable, 404 model not found, and
                    // anything else a general request failure.
                    switch (code) {
                        case 401:
                        case 403:
                            throw new AuthenticationException(message);
                        case 429: {
                            // Retry-After is read as seconds, possibly fractional, and turned into
                            // milliseconds by truncation. For example, "1.5" gives 1500, while a
                            // value that is not a number gives null.
                            Double delay = retryAfter != null ? NumberParsing.toDoubleOrNull(retryAfter) : null;
                            Long delayMillis = delay != null ? (Long) (long) (delay * 1000.0) : null;
                            // The quota flag is true only when error.code is exactly
                            // insufficient_quota; the third argument is always false here.
                            boolean quotaExhausted = EqualityUtil.areEqual(errorCode, "insufficient_quota");
                            throw new RateLimitException(message, delayMillis, false, quotaExhausted);
                        }
                        case 500:
                        case 502:
                        case 503:
                            throw new ServerUnavailableException(message);
                        case 404:
                            throw new ModelNotFoundException(message);
                        default:
                            throw new ChatRequestException(message);
                    }
                }

                // Reads the body line by line until it ends. Before each suspension, the locals
                // are saved into first and third so that label 3 or 4 can restore them.
                while (true) {
                    if (!hasLine) {
                        this.fourth = null;
                        this.first = accumulator;
                        this.third = channel;
                        this.label = 3;
                        // No length limit is placed on a single line.
                        line = LineReader.readLine(channel, Integer.MAX_VALUE, this);
                        if (line == suspended) {
                            return suspended;
                        }
                    }
                    // hasLine is true only right after resuming at label 3, so the line that just
                    // arrived is processed instead of being skipped.
                    hasLine = false;
                    String text = (String) line;
                    // A null line means the channel is exhausted.
                    if (text == null) {
                        // End of stream: emit the collected tool calls with the final usage.
                        ArrayList<ToolCallBuilder> calls = accumulator.getToolCalls();
                        List<ToolCallBuilder> sorted = CollectionsKt.sortedWith(calls, new OrderComparator((byte) 28));
                        int size = CollectionUtils.sizeOrDefault(sorted, 10);
                        ArrayList<ContentPart> parts = new ArrayList<>(size);
                        for (ToolCallBuilder builder : sorted) {
                            Object decoded;
                            try {
                                Json format = Json.Default;
                                // The arguments gathered across deltas are parsed once here.
                                // Invalid or non-object JSON becomes an empty object, so the call
                                // is still emitted.
                                String raw = builder.getArguments().toString();
                                JsonElement node = format.decodeFromString(JsonNodeSerializer.INSTANCE, raw);
                                decoded = node instanceof JsonObject ? node : null;
                            } catch (Throwable e) {
                                decoded = new ResultFailure(e);
                            }
                            if (decoded instanceof ResultFailure) {
                                decoded = null;
                            }
                            JsonObject arguments = (JsonObject) decoded;
                            String name = builder.getName();
                            if (arguments == null) {
                                arguments = new JsonObject((Map) EmptyMap.INSTANCE);
                            }
                            FunctionCall call = new FunctionCall(arguments, name);
                            // Each part carries only a function call, with no text.
                            parts.add(new ContentPart(null, call, null, null, null));
                        }
                        MessageContent content = new MessageContent("model", parts);
                        List candidates = ListUtils.listOf(new Candidate(content));
                        UsageMetadata usage = accumulator.getUsage();
                        // One final reply carries all tool calls and the last usage seen. It is
                        // emitted even with no tool calls, in which case the parts list is empty.
                        GenerateContentResponse reply = new GenerateContentResponse(candidates, null, usage);
                        // The slots are cleared because nothing is read after label 5.
                        this.fourth = null;
                        this.first = null;
                        this.third = null;
                        this.label = 5;
                        if (collector.emit(reply, this) == suspended) {
                            return suspended;
                        }
                        return unit;
                    }

                    StreamChunk chunk = null;
                    // Only lines starting with data: are parsed; all other lines, including blank
                    // ones, are passed over.
                    if (PrefixUtils.startsWith(text, "data:", false)) {
                        String payload = StringUtils.trim(StringUtils.removePrefix(text, "data:")).toString();
                        // Empty payloads and the [DONE] marker are skipped without parsing.
                        if (payload.length() != 0 && !payload.equals("[DONE]")) {
                            Object parsed;
                            try {
                                parsed = client.config.decodeFromString(StreamChunk.Companion.serializer(), payload);
                            } catch (Throwable e) {
                                parsed = new ResultFailure(e);
                            }
                            // A payload that fails to decode is logged with its first 120
                            // characters and skipped, so one bad event does not end the stream.
                            if (ResultUtils.exceptionOrNull(parsed) != null) {
                                Log.w("OpenAiCompatibleClient", "unparseable SSE payload skipped: " + StringUtils.take(payload, 120));
                                parsed = null;
                            }
                            chunk = (StreamChunk) parsed;
                        }
                    }

                    if (chunk != null) {
                        JsonElement streamError = chunk.getError();
                        // An error object inside the stream aborts the run with its message, or
                        // with "stream error" when no message can be extracted.
                        if (streamError != null) {
                            String errorMessage = ErrorMessages.extractMessage(streamError);
                            throw new ChatRequestException(errorMessage != null ? errorMessage : "stream error");
                        }
                        StreamUsage usage = chunk.getUsage();
                        List toolDeltas = EmptyList.INSTANCE;
                        // Each usage block replaces the stored one. Completion tokens exclude
                        // reasoning tokens; for example, 120 completion tokens with 20 reasoning
                        // tokens give completion 100 and reasoning 20. Missing reasoning or cached
                        // counts become 0.
                        if (usage != null) {
                            CompletionDetails completionDetails = usage.getCompletionDetails();
                            OpenAiPromptDetails promptDetails = usage.getPromptDetails();
                            Integer reasoningTokens = completionDetails != null ? completionDetails.getReasoningTokens() : null;
                            int reasoning = reasoningTokens != null ? reasoningTokens : 0;
                            int prompt = usage.getPromptTokens();
                            Integer cachedTokens = promptDetails != null ? promptDetails.cachedTokens : null;
                            int cached = cachedTokens != null ? cachedTokens : 0;
                            int completion = usage.getCompletionTokens() - reasoning;
                            int total = usage.getTotalTokens();
                            Integer image = promptDetails != null ? promptDetails.imageTokens : null;
                            // An image token count becomes a single IMAGE modality entry.
                            List details = image != null ? ListUtils.listOf(new GeminiModalityTokenCount("IMAGE", image)) : null;
                            // When no image count is present, details is an empty list.
                            accumulator.setUsage(new UsageMetadata(prompt, cached, completion, reasoning, total, details != null ? details : (List) EmptyList.INSTANCE));
                        }
                        // Only the first choice of each chunk is used.
                        StreamChoice choice = CollectionUtils.firstOrNull(chunk.getChoices());
                        GenerateContentResponse reply = null;
                        if (choice != null) {
                            StreamDelta delta = choice.getDelta();
                            if (delta != null) {
                                List<ToolCallDelta> deltaCalls = delta.getToolCalls();
                                if (deltaCalls != null) {
                                    toolDeltas = deltaCalls;
                                }
                                // Name and argument fragments are appended to a builder, so a call
                                // split across several chunks is rebuilt in arrival order.
                                for (ToolCallDelta call : (List<ToolCallDelta>) toolDeltas) {
                                    ArrayList<ToolCallBuilder> calls = accumulator.getToolCalls();
                                    // Find the latest builder with the same index.
                                    ListIterator<ToolCallBuilder> iterator = calls.listIterator(calls.size());
                                    ToolCallBuilder found = null;
                                    while (iterator.hasPrevious()) {
                                        ToolCallBuilder candidate = iterator.previous();
                                        if (candidate.getIndex() == call.getIndex()) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    String id = call.getId();
                                    ToolCallBuilder builder;
                                    // The latest builder with the same index is reused unless both
                                    // ids are present and differ. For example, index 0 with id "a"
                                    // followed by index 0 with id "b" starts a second builder,
                                    // while a later fragment with no id joins the latest one.
                                    if (found != null && (id == null || found.getId() == null || id.equals(found.getId()))) {
                                        builder = found;
                                    } else {
                                        builder = new ToolCallBuilder(call.getId(), call.getIndex());
                                        calls.add(builder);
                                    }
                                    FunctionDelta function = call.getFunction();
                                    if (function != null) {
                                        String name = function.getName();
                                        if (name != null) {
                                            // Name fragments are concatenated onto the builder's
                                            // existing name.
                                            builder.setName(builder.getName() + name);
                                        }
                                    }
                                    if (function != null) {
                                        String arguments = function.getArguments();
                                        if (arguments != null) {
                                            builder.getArguments().append(arguments);
                                        }
                                    }
                                }
                                String content = delta.getContent();
                                if (content != null) {
                                    // Non-empty text content becomes its own reply right away;
                                    // empty strings are dropped.
                                    String textPart = content.length() <= 0 ? null : content;
                                    if (textPart != null) {
                                        List parts = ListUtils.listOf(new ContentPart(textPart, null, null, null, null));
                                        MessageContent modelContent = new MessageContent("model", parts);
                                        List candidates = ListUtils.listOf(new Candidate(modelContent));
                                        reply = new GenerateContentResponse(candidates, null, null);
                                    }
                                }
                            }
                        }
                        // A text reply is emitted with label 4. Tool calls and usage are held back
                        // until the stream ends.
                        if (reply != null) {
                            this.fourth = null;
                            this.first = accumulator;
                            this.third = channel;
                            this.label = 4;
                            if (collector.emit(reply, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                }
            }
            default: {
                // Kind 17 writes a widget's flow id, name, icon path, icon colour and a timestamp
                // into the preferences being edited.
                MutablePreferences prefs = (MutablePreferences) this.first;
                ResultChecks.throwOnFailure(result);
                FlowEntry flow = (FlowEntry) this.second;
                prefs.set(WidgetConfigureActivity.PREF_FLOW_ID, flow.id);
                prefs.set(WidgetConfigureActivity.PREF_FLOW_NAME, flow.name);
                prefs.set(WidgetConfigureActivity.PREF_ICON_PATH, ((File) third).getAbsolutePath());
                String iconColor = flow.iconColor;
                // A null colour is never written; the empty value is stored in its place, so the
                // key is always set.
                prefs.set(WidgetConfigureActivity.PREF_ICON_COLOR, iconColor != null ? iconColor : empty);
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp changes on every run, so each save writes a new value even when
                // the other fields are unchanged.
                prefs.set(WidgetConfigureActivity.PREF_ICON_STAMP, new Long(currentTimeMillis));
                return unit;
            }
        }
    }

    /**
     * Used by create for kinds 2, 3, 4, 6, 11, 13, 14, 15 and 17, which later place their argument
     * in first.
     */
    public MultiStepCoroutine(Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by create for kinds 1 and 9, which later place their argument in second.
     */
    public MultiStepCoroutine(Object third, String first, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.third = third;
        this.first = first;
    }

    /**
     * Used for kind 8 only; kind is fixed here instead of being passed in.
     */
    public MultiStepCoroutine(String first, String third, Continuation completion) {
        super(2, completion);
        this.kind = 8;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 18: after voice input ends, puts the recognised text (after prefix) into the sink, or
     * shows idleText or stoppedText through the dispatcher, and resets the item.
     */
    public MultiStepCoroutine(ClickableItem item, TextSink sink, Dispatcher dispatcher, String idleText, String stoppedText,
                              DerivedState prefix, Continuation completion) {
        super(2, completion);
        this.kind = 18;
        this.first = item;
        this.third = sink;
        this.fourth = dispatcher;
        // The idle and stopped texts go into second and fifth, matching where the body reads them.
        this.second = idleText;
        this.fifth = stoppedText;
        this.sixth = prefix;
    }

    /**
     * Kind 19: reads a chat/completions response for request, decoding with the client's JSON
     * and emitting each reply to collector. create stores the response in fourth.
     */
    public MultiStepCoroutine(EndpointConfig request, ErrorMessages client, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.kind = 19;
        // fourth and first stay null until create and the body fill them.
        this.second = request;
        this.fifth = client;
        this.sixth = collector;
    }
}
