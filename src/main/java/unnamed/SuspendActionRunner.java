/*
 * Packs many small coroutine bodies into one two-argument function type and picks the body by the
 * caseIndex byte. A caller runs a body through invoke, which calls create to build a fresh runner
 * and then calls invokeSuspend once with Unit. create copies the captured value and either reuses
 * this runner's receiver or takes invoke's first argument as the new receiver, depending on the
 * case. The bodies cover decoding saved conversations, pruning stored AI images, shortcuts, the
 * clipboard, bitmap downsampling, DataStore rewrites for widget providers, launching child jobs
 * and showing toasts. Any caseIndex outside 0 to 27 runs the default toast body.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import com.adsf.galsabex.R;
import com.galsabex.data.local.entity.AiConversationEntity;
import com.galsabex.shortcut.ShortcutRunActivity;
import com.galsabex.ui.menu.MenuPickerActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

/* Runs one of several small suspend blocks; [caseIndex] selects which one. */
public final class SuspendActionRunner extends CoroutineLambda implements Function2 {
    /**
     * Value fixed when the runner is built; each case casts it to its own type, so a runner built
     * with a mismatched type fails with ClassCastException when it runs.
     */
    public final Object capturedArg;
    /**
     * Either copied from the runner that called create or taken from invoke's first argument; it
     * is not final because create assigns it after construction for the cases that take the invoke
     * argument.
     */
    public Object receiver;
    /**
     * Selects the body in invokeSuspend, create and invoke; all three switches must agree on what
     * each index expects in receiver and capturedArg.
     */
    public final byte caseIndex;

    /** Runner that keeps one captured value; the receiver is set later by [create]. */
    public SuspendActionRunner(Object capturedArg, Continuation completion, byte caseIndex) {
        // Arity 2 matches the Function2 contract that invoke implements.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.capturedArg = capturedArg;
    }

    /** Runner that keeps both a receiver and a captured value. */
    public SuspendActionRunner(Object receiver, Object capturedArg, Continuation completion, byte caseIndex) {
        // Used by create for cases whose receiver comes from the existing runner rather than from
        // invoke's argument.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.capturedArg = capturedArg;
    }

    /** Runner that copies a value from [source] into [target]. */
    public SuspendActionRunner(BooleanState source, BooleanState target, Continuation completion) {
        super(2, completion);
        // Fixed to 14 so invokeSuspend reads capturedArg as the source state and writes the
        // receiver as the target; create rebuilds it with the same argument order, so source and
        // target keep their places.
        this.caseIndex = 14;
        this.capturedArg = source;
        this.receiver = target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Every case finishes in one pass and returns its result directly, so the runner never
        // resumes partway through a body.
        try {
            // A failed resume result is thrown here, before any side effect of the selected case.
            CoroutineUtils.throwOnFailure($result);
            byte caseIndex = this.caseIndex;
            // Starts true; only cases 10 and 25 change it before returning it.
            boolean runLauncher = true;
            Unit unit = Unit.INSTANCE;
            Object capturedArg = this.capturedArg;
            switch (caseIndex) {
                case 0: {
                    // Only ever sets the flag to true; a false reading leaves the target state as
                    // it was.
                    if (((Boolean) ((StateReader) this.receiver).getValue()).booleanValue()) {
                        ((BooleanState) capturedArg).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 1: {
                    ConversationCodec codec = (ConversationCodec) this.receiver;
                    // Messages and history are stored as separate JSON strings and decoded with
                    // two different deserializers held by the same codec.
                    List list = (List) codec.decoder.decodeFromString(codec.request, ((AiConversationEntity) capturedArg).getMessagesJson());
                    List list2 = (List) codec.decoder.decodeFromString(codec.historyRequest, ((AiConversationEntity) capturedArg).getHistoryJson());
                    String str = ((AiConversationEntity) capturedArg).getSavedFlowId();
                    int i = ((AiConversationEntity) capturedArg).getTokensUsed();
                    // Saved flow id and token count are copied from the entity without change.
                    return new ConversationData(list, list2, str, i);
                }
                case 2: {
                    List ids = (List) this.receiver;
                    // A linked set removes duplicate image ids that several conversations share,
                    // while keeping the order in which they were first seen.
                    LinkedHashSet referenced = new LinkedHashSet();
                    ConversationCodec codec = (ConversationCodec) capturedArg;
                    // Each element of the receiver list is one conversation's messages JSON, not a
                    // single id.
                    for (String json : (Iterable<String>) ids) {
                        Iterable messages = (Iterable) codec.decoder.decodeFromString(codec.request, json);
                        ArrayList imageIds = new ArrayList();
                        for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                            // Only image messages carry ids; every other message type contributes
                            // an empty list, so text-only conversations add nothing.
                            ImageMessage imageMessage = message instanceof ImageMessage ? (ImageMessage) message : null;
                            List messageImageIds = imageMessage != null ? imageMessage.imageIds : null;
                            if (messageImageIds == null) {
                                messageImageIds = EmptyList.INSTANCE;
                            }
                            CollectionsKt.addAll(imageIds, messageImageIds);
                        }
                        CollectionsKt.addAll(referenced, imageIds);
                    }
                    // The returned set is what case 4 receives as its set of referenced ids when
                    // it prunes unreferenced files.
                    return referenced;
                }
                case 3: {
                    Collection deleted = (Collection) this.receiver;
                    AiImageStore imageStore = (AiImageStore) capturedArg;
                    for (String id : (Iterable<String>) deleted) {
                        // The directory is rebuilt and created on every pass, so deletion works
                        // even if the folder was removed in between.
                        File directory = new File(imageStore.context.getFilesDir(), "ai_images");
                        directory.mkdirs();
                        // The result of delete is ignored, so an id with no file behaves as a
                        // no-op.
                        new File(directory, id).delete();
                    }
                    return unit;
                }
                case 4: {
                    // 86400000 ms is 24 hours; a file edited 25 hours ago falls before the cutoff,
                    // while one edited 2 hours ago does not.
                    long cutoff = System.currentTimeMillis() - 86400000;
                    File directory = new File(((AiImageStore) this.receiver).context.getFilesDir(), "ai_images");
                    directory.mkdirs();
                    File[] listFiles = directory.listFiles();
                    // listFiles returns null on an I/O error or for a non-directory; an empty
                    // array makes the loop do nothing in that case.
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    Set<String> referenced = (Set<String>) capturedArg;
                    List stale = new ArrayList();
                    int length = listFiles.length;
                    int i = 0;
                    while (i < length) {
                        File file = listFiles[i];
                        // Both tests must hold: a file still referenced is kept at any age, and an
                        // unreferenced file younger than a day is kept, which leaves room for
                        // images that are not yet saved in a conversation.
                        if (!referenced.contains(file.getName()) && file.lastModified() < cutoff) {
                            stale.add(file);
                        }
                        i++;
                    }
                    // Stale files are collected first and deleted in a second pass, so nothing is
                    // deleted while the directory listing is being scanned.
                    Iterator it = stale.iterator();
                    while (it.hasNext()) {
                        File staleFile = (File) it.next();
                        Log.d("AiImageStore", "pruning unreferenced " + staleFile.getName());
                        staleFile.delete();
                    }
                    return unit;
                }
                case 5: {
                    String reading = (String) this.receiver;
                    // A null reading is dropped rather than written to the sink.
                    if (reading != null) {
                        ((LogSink) capturedArg).write(reading);
                    }
                    return unit;
                }
                case 6: {
                    // The receiver's context and the captured package string drive both the
                    // shortcut load and the activity query below.
                    LaunchInfo item = AppUtils.loadLauncherShortcuts(((ImageListLoader) this.receiver).context, (String) capturedArg);
                    Iterable b = item.shortcuts;
                    // collectionSizeOrDefault presizes the list from the source size, or 10 when
                    // the source is not a Collection.
                    List shortcuts = new ArrayList(CollectionsKt.collectionSizeOrDefault(b, 10));
                    Iterator it = b.iterator();
                    while (it.hasNext()) {
                        ShortcutItem shortcut = (ShortcutItem) it.next();
                        String id = shortcut.id;
                        // Each shortcut's intent is turned into a URI string so the entry holds
                        // plain text instead of an Intent.
                        String uri = shortcut.intent.toUri(1);
                        shortcuts.add(new ShortcutEntry(id, uri));
                    }
                    // The result bundles the mapped entries, the loaded count and the number of
                    // shortcut activities from a separate query, so the two counts can differ.
                    return new ShortcutResult(shortcuts, item.count, AppUtils.queryShortcutActivities(((ImageListLoader) this.receiver).context, (String) capturedArg).size());
                }
                case 7: {
                    Object systemService = ((SystemAction) this.receiver).context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("GalsaBex", (String) capturedArg));
                    return unit;
                }
                case 8: {
                    Object resolved = this.receiver;
                    // True when a value was passed to invoke, or, if none was, when the body
                    // source is empty.
                    return Boolean.valueOf(resolved != null || ((BodySource) capturedArg).isEmpty());
                }
                case 9: {
                    Context context = (Context) this.receiver;
                    Uri uri = (Uri) capturedArg;
                    try {
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        // The first pass reads only the image size, without allocating pixels, so
                        // the sample size can be chosen before the real decode.
                        bounds.inJustDecodeBounds = true;
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            try {
                                BitmapFactory.decodeStream(stream, null, bounds);
                            } catch (Throwable closeBaseException) {
                                // closeFinally closes the stream while keeping the decode failure
                                // as the primary exception.
                                CloseableKt.closeFinally(stream, closeBaseException);
                                throw closeBaseException;
                            }
                            stream.close();
                        }
                        // The longer side decides the scale; a value of 0 or below means the
                        // bounds could not be read, and the method gives null.
                        int want = Math.max(bounds.outWidth, bounds.outHeight);
                        if (want <= 0) {
                            return null;
                        }
                        int sample = 1;
                        // Doubles until the longer side divided by the sample is at most 1440; for
                        // a 4000 px side, 4000/2 = 2000 is still too large, so sample becomes 4
                        // and the result is about 1000 px.
                        while (want / sample > 1440) {
                            sample *= 2;
                        }
                        BitmapFactory.Options decode = new BitmapFactory.Options();
                        decode.inSampleSize = sample;
                        // The stream is opened again because the first pass used up the first one.
                        InputStream stream2 = context.getContentResolver().openInputStream(uri);
                        if (stream2 == null) {
                            return null;
                        }
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(stream2, null, decode);
                        } catch (Throwable closeBaseException2) {
                            CloseableKt.closeFinally(stream2, closeBaseException2);
                            throw closeBaseException2;
                        }
                        stream2.close();
                        return bitmap != null ? new ImageWrapper(bitmap) : null;
                    } catch (Throwable t) {
                        return null;
                    }
                }
                case 10: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ScrollConsumerHolder holder = (ScrollConsumerHolder) capturedArg;
                    AtomicReference atomicReference = holder.slot;
                    // Takes and clears the consumer held in the slot, so a second run in this case
                    // sees null there.
                    ScrollConsumer scrollConsumer = (ScrollConsumer) atomicReference.getAndSet(null);
                    // The launched job gets the consumer taken above and the holder it came from.
                    Job launch = CoroutineBuilders.launch(scope, null, null, new SubscribeBlock(scrollConsumer, holder, null, (byte) 5), 3);
                    do {
                        // Publishes the new job into the empty slot; success gives true.
                        boolean unsubscribed = atomicReference.compareAndSet(null, launch);
                        if (unsubscribed) {
                            runLauncher = true;
                            return Boolean.valueOf(runLauncher);
                        }
                    } while (atomicReference.get() == null);
                    runLauncher = false;
                    return Boolean.valueOf(runLauncher);
                }
                case 11: {
                    CoroutineScope scope2 = (CoroutineScope) this.receiver;
                    ArrayList arrayList = new ArrayList();
                    // Fire and forget: the collector fills a fresh list inside a child job, and
                    // this case returns before collection finishes.
                    CoroutineBuilders.launch(scope2, null, null, new CollectBlock((MessageCollector) capturedArg, arrayList, null, (byte) 20), 3);
                    return unit;
                }
                case 12: {
                    FlowEngine flowEngine = (FlowEngine) this.receiver;
                    // The running-flow string resource is formatted with the flow's name.
                    String flowContent = flowEngine.context.getString(R.string.flows_running, ((FlowEntry) capturedArg).name);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast it = Toast.makeText(flowEngine.context, flowContent, 0);
                    it.show();
                    return unit;
                }
                case 13: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    FlowEngine engine = (FlowEngine) capturedArg;
                    // Two independent child jobs start in the caller's scope; neither waits for
                    // the other, and this case returns at once.
                    CoroutineBuilders.launch(coroutineScope, null, null, new EngineBlock(engine, null, (byte) 5), 3);
                    CoroutineBuilders.launch(coroutineScope, null, null, new LaunchedBlock(engine, coroutineScope, null, (byte) 0), 3);
                    return unit;
                }
                case 14: {
                    // The value read from the source state is cast to String even though the state
                    // type is named for booleans.
                    String current = (String) ((BooleanState) capturedArg).getValue();
                    // Only a non-null value is copied, and only then is the preference store
                    // updated.
                    if (current != null) {
                        ((BooleanState) this.receiver).setValue(current);
                        PreferenceStore.INSTANCE.update(null);
                    }
                    return unit;
                }
                case 15: {
                    // The DataStore snapshot cannot be changed, so a mutable copy is edited and
                    // turned back into Preferences at the end.
                    MutablePreferences preferencesSnapshot = ((Preferences) this.receiver).toMutablePreferences();
                    ArrayList widgetProviders = (ArrayList) capturedArg;
                    Preferences.Key preferenceKey = WidgetContext.providerNamesKey;
                    List providerNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(widgetProviders, 10));
                    for (Object obj : widgetProviders) {
                        // Receivers are recorded by canonical class name; the set of names
                        // replaces the one stored under providerNamesKey.
                        String name = ((GlanceAppWidgetReceiver) obj).getClass().getCanonicalName();
                        providerNames.add(name);
                    }
                    preferencesSnapshot.set(preferenceKey, CollectionUtils.toSet(providerNames));
                    Iterator it = widgetProviders.iterator();
                    while (it.hasNext()) {
                        GlanceAppWidgetReceiver widgetProvider = (GlanceAppWidgetReceiver) it.next();
                        String qualifiedName = widgetProvider.getClass().getCanonicalName();
                        // Java gives a null canonical name for anonymous and local classes; the
                        // case then logs and returns null instead of writing a partial mapping.
                        if (qualifiedName == null) {
                            Logger.error("no receiver name");
                            return null;
                        }
                        // Each receiver's class name gets its own key, which maps to the canonical
                        // class name of the widget it serves.
                        Preferences.Key preferenceKey2 = WidgetContextKeys.providerKey(qualifiedName);
                        String str = widgetProvider.getGlanceAppWidget().getClass().getCanonicalName();
                        if (str == null) {
                            Logger.error("no provider name");
                            return null;
                        }
                        preferencesSnapshot.set(preferenceKey2, str);
                    }
                    return preferencesSnapshot.toPreferences();
                }
                case 16: {
                    Preferences snapshot = (Preferences) this.receiver;
                    // When no names set is stored yet, the snapshot is returned unchanged.
                    Set names = (Set) snapshot.get(WidgetContext.providerNamesKey);
                    if (names != null) {
                        Set current = names;
                        // The captured set lists the names to keep; any stored name missing from
                        // it is gathered for removal.
                        Set deleted = (Set) capturedArg;
                        Iterable<String> elements = current;
                        Collection deleted2 = new ArrayList();
                        Iterator it = elements.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            String name2 = (String) element;
                            // Example: stored names {A, B, C} with kept set {A, C} gathers [B], so
                            // B's entry and key are removed.
                            if (!deleted.contains(name2)) {
                                deleted2.add(element);
                            }
                        }
                        // A copy is made only when something has to be removed; otherwise the same
                        // snapshot object is returned.
                        if (!((List) deleted2).isEmpty()) {
                            MutablePreferences updated = snapshot.toMutablePreferences();
                            // The names set is rewritten without the gathered names before their
                            // provider keys are removed.
                            updated.set(WidgetContext.providerNamesKey, SetsKt.minus(current, (Iterable) deleted2));
                            Iterator it2 = ((List) deleted2).iterator();
                            while (it2.hasNext()) {
                                String id = (String) it2.next();
                                Preferences.Key key = WidgetContextKeys.providerKey(id);
                                // A copy already returned to DataStore is frozen; remove then throws.
                                updated.remove(key);
                            }
                            // The copy is returned as a fresh, frozen Preferences value.
                            return updated.toPreferences();
                        }
                    }
                    return snapshot;
                }
                case 17: {
                    CoroutineScope receiver = (CoroutineScope) this.receiver;
                    kotlin.coroutines.CoroutineContext callContext = receiver.getCoroutineContext();
                    BlockingAction action = (BlockingAction) capturedArg;
                    try {
                        // lets the InterruptedException handler compile; the blocking call may throw it undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingState blockingState = new BlockingState();
                        // Registers the state as a completion handler on the caller's job, so
                        // cancelling that job can act on the blocking call.
                        blockingState.handle = BlockingHelper.invokeOnCompletion(BlockingHelper.getJob(callContext), true, blockingState);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingState.STATE_OFFSET;
                            // Reads the state field directly through its memory offset with
                            // volatile semantics.
                            int state = unsafe.getIntVolatile(blockingState, offset);
                            // State 0 is swapped to itself and retried if the swap fails; states 2
                            // and 3 go straight to the action; any other value is reported as
                            // invalid.
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingState.invalidState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingState, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // The action runs on the calling thread, and dispose in the
                                // finally block unhooks the completion handler whether it returns
                                // or throws.
                                return action.run();
                            } finally {
                                blockingState.dispose();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption is turned into a cancellation whose cause is the
                        // InterruptedException, so coroutine callers see normal cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 18: {
                    ToggleMap current = (ToggleMap) this.receiver;
                    // Obtains a builder for the current map; when the current map differs from the
                    // default instance, its contents are merged in first.
                    ToggleBuilder builder = (ToggleBuilder) current.dynamicMethod(5);
                    if (!builder.defaultInstance.equals(current)) {
                        builder.copyOnWrite();
                        ToggleBuilder.mergeFromInstance(builder.instance, current);
                    }
                    ToggleSource source = (ToggleSource) capturedArg;
                    ToggleBuilder builder2 = (ToggleMapBuilder) builder;
                    // The version is read and written back, so only the entries are rebuilt while
                    // the version stays the same.
                    int version = ((ToggleMap) builder2.instance).getVersion();
                    // Each mutation is preceded by copyOnWrite so the builder never changes an
                    // instance that may already be shared.
                    builder2.copyOnWrite();
                    ((ToggleMap) builder2.instance).setVersion(version);
                    builder2.copyOnWrite();
                    ((ToggleMap) builder2.instance).clearEntries();
                    // Example: keyValues {A→1, B→2} with enabledValues {1} leaves only the entry
                    // A:1; pairs whose value is not enabled are dropped.
                    for (Map.Entry entry : (Set<Map.Entry>) source.keyValues.entrySet()) {
                        ToggleKey key = (ToggleKey) entry.getKey();
                        int value = ((Number) entry.getValue()).intValue();
                        if (source.enabledValues.contains(Integer.valueOf(value))) {
                            ToggleBuilder entryBuilder = ToggleEntry.newBuilder();
                            entryBuilder.copyOnWrite();
                            ((ToggleEntry) entryBuilder.instance).setKey(key);
                            entryBuilder.copyOnWrite();
                            ((ToggleEntry) entryBuilder.instance).setValue(value);
                            builder2.copyOnWrite();
                            ((ToggleMap) builder2.instance).addEntry((ToggleEntry) entryBuilder.build());
                        }
                    }
                    return builder2.build();
                }
                case 19: {
                    CoroutineScope scope3 = (CoroutineScope) this.receiver;
                    LifecycleTarget target = (LifecycleTarget) capturedArg;
                    LifecycleState state2 = ((LifecycleRegistry) target.lifecycle).state;
                    // The enum comparison uses declaration order; at or past INITIALIZED the
                    // target begins observing its own lifecycle, and otherwise the scope is
                    // cancelled.
                    if (state2.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        target.lifecycle.addObserver(target);
                    } else {
                        BlockingHelper.cancel(scope3.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 20: {
                    MenuPickerActivity menuPickerActivity = (MenuPickerActivity) this.receiver;
                    // The selected flow is stored on the activity before being pushed to the
                    // dispatcher, so both hold the same reference.
                    menuPickerActivity.selectedFlow = (FlowLink) capturedArg;
                    MainDispatcher.current.updateState(null, menuPickerActivity.selectedFlow);
                    return unit;
                }
                case 21: {
                    FlowLink info = (FlowLink) this.receiver;
                    // Compares by reference, not by equals, so two equal but distinct links give
                    // false.
                    return Boolean.valueOf(info == ((FlowLink) capturedArg));
                }
                case 22: {
                    // The job looked up in the scope's context becomes the parent of the launch
                    // below.
                    Job job = (Job) ((CoroutineScope) this.receiver).getCoroutineContext().get(MaterialThemeAccess.KEY);
                    Object object;
                    ResultHolder completion = IconSet.newResult();
                    Function2 function2 = (Function2) capturedArg;
                    LaunchedBlock suspendBlock = new LaunchedBlock(completion, function2, null, (byte) 20);
                    // UNDISPATCHED starts the block on this thread at once, so fast work may
                    // finish before the loop checks the state.
                    LaunchHelper.launchWith(GlobalLaunchScope.INSTANCE, job, CoroutineStart.UNDISPATCHED, suspendBlock);
                    // While the result is still pending, the thread blocks on the job; an
                    // interruption only restarts the wait.
                    while (completion.getState() instanceof ParkingTask) {
                        try {
                            // lets the InterruptedException handler compile; the blocking call may throw it undeclared
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            object = AwaitHelper.awaitBlocking(job, new SuspendWrapper(completion, null, (byte) 1));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return object;
                    }
                    // Reached when the block completed without the wait; its completed value is
                    // returned.
                    object = completion.getCompletedValue();
                    return object;
                }
                case 23: {
                    SessionRegistry registry = (SessionRegistry) this.receiver;
                    String id2 = ((SessionWorker) capturedArg).k;
                    // The worker's k value is used as the lookup key into the registry's sessions.
                    return registry.sessions.get(id2);
                }
                case 24: {
                    ShortcutRunActivity runner = (ShortcutRunActivity) this.receiver;
                    FlowLink flow = (FlowLink) capturedArg;
                    // A null flow adds the window flags and a non-null one clears them, so the
                    // window state always follows the latest value.
                    boolean finishOnExit = flow == null;
                    Window window = runner.getWindow();
                    if (finishOnExit) {
                        window.addFlags(24);
                    } else {
                        window.clearFlags(24);
                    }
                    // Only a non-null flow replaces the current one and is sent to the dispatcher.
                    if (flow != null) {
                        runner.currentFlow = flow;
                        MainDispatcher.current.updateState(null, flow);
                    }
                    return unit;
                }
                case 25: {
                    DeviceAction action = (DeviceAction) this.receiver;
                    DeviceAction transition = (DeviceAction) capturedArg;
                    // Start and stop transitions always give false; any other transition gives
                    // true only if it is the same object as the invoke argument.
                    if (transition instanceof StartDeviceAction || transition instanceof StopDeviceAction) {
                        runLauncher = false;
                    } else if (action != transition) {
                        runLauncher = false;
                    }
                    return Boolean.valueOf(runLauncher);
                }
                case 26: {
                    SwipeToDismissState continuation = (SwipeToDismissState) this.receiver;
                    // The callback gets the target value only when the swipe has not settled.
                    if (((SwipeState) continuation.swipeController.currentState.getValue()) != SwipeState.Settled) {
                        ((Function1) capturedArg).invoke(continuation.targetValue());
                    }
                    return unit;
                }
                case 27: {
                    CoroutineScope scope4 = (CoroutineScope) this.receiver;
                    OwnerState deviceState = (OwnerState) capturedArg;
                    // The first job is started and its handle is not kept; only the second job is
                    // returned to the caller.
                    CoroutineBuilders.launch(scope4, null, null, new OwnerBlock(deviceState, null, (byte) 1), 3);
                    return CoroutineBuilders.launch(scope4, null, null, new OwnerBlock(deviceState, null, (byte) 2), 3);
                }
                default: {
                    // Any toast left by an earlier call is cancelled first, so this path shows one
                    // toast at a time.
                    Toast toast = SystemAction.lastToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast toast2 = Toast.makeText(((SystemAction) this.receiver).context, (String) capturedArg, 0);
                    toast2.show();
                    // The new toast is stored statically so the next call can cancel it.
                    SystemAction.lastToast = toast2;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so the caller sees the same
            // checked or unchecked exception type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds a fresh runner for each run so a runner's fields are never shared between two
        // executions.
        byte caseIndex = this.caseIndex;
        Object capturedArg = this.capturedArg;
        switch (caseIndex) {
            case 0: {
                return new SuspendActionRunner((StateReader) this.receiver, (BooleanState) capturedArg, continuation, (byte) 0);
            }
            case 1: {
                return new SuspendActionRunner((ConversationCodec) this.receiver, (AiConversationEntity) capturedArg, continuation, (byte) 1);
            }
            case 2: {
                return new SuspendActionRunner((List) this.receiver, (ConversationCodec) capturedArg, continuation, (byte) 2);
            }
            case 3: {
                return new SuspendActionRunner((Collection) this.receiver, (AiImageStore) capturedArg, continuation, (byte) 3);
            }
            case 4: {
                return new SuspendActionRunner((AiImageStore) this.receiver, (LinkedHashSet) capturedArg, continuation, (byte) 4);
            }
            case 5: {
                return new SuspendActionRunner((String) this.receiver, (LogSink) capturedArg, continuation, (byte) 5);
            }
            case 6: {
                return new SuspendActionRunner((ImageListLoader) this.receiver, (String) capturedArg, continuation, (byte) 6);
            }
            case 7: {
                return new SuspendActionRunner((SystemAction) this.receiver, (String) capturedArg, continuation, (byte) 7);
            }
            case 8: {
                // Cases built with the one-value constructor take invoke's first argument as the
                // receiver rather than this runner's.
                SuspendActionRunner suspendActionRunner = new SuspendActionRunner((BodySource) capturedArg, continuation, (byte) 8);
                suspendActionRunner.receiver = obj;
                return suspendActionRunner;
            }
            case 9: {
                return new SuspendActionRunner((Context) this.receiver, (Uri) capturedArg, continuation, (byte) 9);
            }
            case 10: {
                SuspendActionRunner suspendActionRunner2 = new SuspendActionRunner((ScrollConsumerHolder) capturedArg, continuation, (byte) 10);
                suspendActionRunner2.receiver = obj;
                return suspendActionRunner2;
            }
            case 11: {
                SuspendActionRunner suspendActionRunner3 = new SuspendActionRunner((MessageCollector) capturedArg, continuation, (byte) 11);
                suspendActionRunner3.receiver = obj;
                return suspendActionRunner3;
            }
            case 12: {
                return new SuspendActionRunner((FlowEngine) this.receiver, (FlowEntry) capturedArg, continuation, (byte) 12);
            }
            case 13: {
                SuspendActionRunner suspendActionRunner4 = new SuspendActionRunner((FlowEngine) capturedArg, continuation, (byte) 13);
                suspendActionRunner4.receiver = obj;
                return suspendActionRunner4;
            }
            case 14: {
                // Argument order puts capturedArg back as the source and the receiver as the
                // target, matching what case 14 reads.
                return new SuspendActionRunner((BooleanState) capturedArg, (BooleanState) this.receiver, continuation);
            }
            case 15: {
                SuspendActionRunner suspendActionRunner5 = new SuspendActionRunner((ArrayList) capturedArg, continuation, (byte) 15);
                suspendActionRunner5.receiver = obj;
                return suspendActionRunner5;
            }
            case 16: {
                SuspendActionRunner suspendActionRunner6 = new SuspendActionRunner((Set) capturedArg, continuation, (byte) 16);
                suspendActionRunner6.receiver = obj;
                return suspendActionRunner6;
            }
            case 17: {
                SuspendActionRunner suspendActionRunner7 = new SuspendActionRunner((BlockingAction) capturedArg, continuation, (byte) 17);
                suspendActionRunner7.receiver = obj;
                return suspendActionRunner7;
            }
            case 18: {
                SuspendActionRunner suspendActionRunner8 = new SuspendActionRunner((ToggleSource) capturedArg, continuation, (byte) 18);
                suspendActionRunner8.receiver = obj;
                return suspendActionRunner8;
            }
            case 19: {
                SuspendActionRunner suspendActionRunner9 = new SuspendActionRunner((LifecycleTarget) capturedArg, continuation, (byte) 19);
                suspendActionRunner9.receiver = obj;
                return suspendActionRunner9;
            }
            case 20: {
                return new SuspendActionRunner((MenuPickerActivity) this.receiver, (FlowLink) capturedArg, continuation, (byte) 20);
            }
            case 21: {
                SuspendActionRunner category = new SuspendActionRunner((FlowLink) capturedArg, continuation, (byte) 21);
                category.receiver = obj;
                return category;
            }
            case 22: {
                SuspendActionRunner entry = new SuspendActionRunner((Function2) capturedArg, continuation, (byte) 22);
                entry.receiver = obj;
                return entry;
            }
            case 23: {
                SuspendActionRunner finishRes = new SuspendActionRunner((SessionWorker) capturedArg, continuation, (byte) 23);
                finishRes.receiver = obj;
                return finishRes;
            }
            case 24: {
                return new SuspendActionRunner((ShortcutRunActivity) this.receiver, (FlowLink) capturedArg, continuation, (byte) 24);
            }
            case 25: {
                SuspendActionRunner suspendActionRunner10 = new SuspendActionRunner((DeviceAction) capturedArg, continuation, (byte) 25);
                suspendActionRunner10.receiver = obj;
                return suspendActionRunner10;
            }
            case 26: {
                return new SuspendActionRunner((SwipeToDismissState) this.receiver, (Function1) capturedArg, continuation, (byte) 26);
            }
            case 27: {
                SuspendActionRunner search = new SuspendActionRunner((OwnerState) capturedArg, continuation, (byte) 27);
                search.receiver = obj;
                return search;
            }
        }
        // Any caseIndex outside 0 to 27 becomes 28, which invokeSuspend handles in its default
        // toast body.
        return new SuspendActionRunner((SystemAction) this.receiver, (String) capturedArg, continuation, (byte) 28);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its first argument to the type its body expects as a receiver; a wrong
        // argument type fails with ClassCastException.
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 1: {
                // Cases that return here hand back invokeSuspend's result; cases that break
                // discard it and return Unit.
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 2: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 3: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 4: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 5: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 6: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 7: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 8: {
                return ((SuspendActionRunner) create((Continuation) obj2, obj)).invokeSuspend(unit);
            }
            case 9: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 10: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 11: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 12: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 13: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 14: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 15: {
                return ((SuspendActionRunner) create((Continuation) obj2, (Preferences) obj)).invokeSuspend(unit);
            }
            case 16: {
                return ((SuspendActionRunner) create((Continuation) obj2, (Preferences) obj)).invokeSuspend(unit);
            }
            case 17: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 18: {
                return ((SuspendActionRunner) create((Continuation) obj2, (ToggleMap) obj)).invokeSuspend(unit);
            }
            case 19: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 20: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 21: {
                return ((SuspendActionRunner) create((Continuation) obj2, (FlowLink) obj)).invokeSuspend(unit);
            }
            case 22: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            case 23: {
                return ((SuspendActionRunner) create((Continuation) obj2, (SessionRegistry) obj)).invokeSuspend(unit);
            }
            case 24: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 25: {
                return ((SuspendActionRunner) create((Continuation) obj2, (DeviceAction) obj)).invokeSuspend(unit);
            }
            case 26: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
            case 27: {
                return ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            }
            default: {
                ((SuspendActionRunner) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                break;
            }
        }
        // Reached only by the cases that break, so their results are always Unit whatever
        // invokeSuspend produced.
        return unit;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable leaves unchecked; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the block.
        throw (T) thrown;
    }
}
