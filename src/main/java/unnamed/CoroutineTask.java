/*
 * Runs one of four coroutine bodies, chosen by variant, over three captured values: it lists
 * launchable apps into state holders, starts two pointer-input coroutines, merges item lists into
 * preferences, or writes text to a file path. invoke calls create to get a fresh task bound to the
 * new continuation and to the scope or preferences argument, then runs invokeSuspend on that copy.
 * create keeps the same variant, so the copy casts its values to the types its body expects. Every
 * body first passes the resume result to CoroutineUtils.throwOnFailure.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.Charsets;

public final class CoroutineTask extends CoroutineLambda implements Function2 {

   // variant selects which task body runs; first, second and third hold its captured values
   public Object scope;
   public final Object first;
   public final Object second;
   public final Object third;
   public final byte variant;

   public CoroutineTask(final Object first, final Object second, final Object third, final Continuation continuation, final byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Variants 0 and 1 drop whatever their body returns and yield Unit. Variants 2 and 3 return the
    * body's result: the edited preferences for 2, and a success or failure value for 3.
    */
   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return switch (this.variant) {
         case 0 -> {
            ((CoroutineTask) this.create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            yield Unit.INSTANCE;
         }
         case 1 -> {
            ((CoroutineTask) this.create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            yield Unit.INSTANCE;
         }
         // Variant 2 receives Preferences in place of a CoroutineScope, and its body edits that
         // object.
         case 2 -> ((CoroutineTask) this.create((Continuation) continuation, (Preferences) scope)).invokeSuspend(Unit.INSTANCE);
         default -> ((CoroutineTask) this.create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
      };
   }

   /**
    * Each branch casts the captured values back to its variant's types. A task built with
    * mismatched values therefore throws ClassCastException here, before the body runs.
    */
   @Override
   public final Continuation create(final Continuation continuation, final Object obj) {
      return switch (this.variant) {
         case 0 -> {
            final CoroutineTask task = new CoroutineTask((Context) this.first, (BooleanState) this.second, (BooleanState) this.third, continuation, (byte) 0);
            // The argument is kept in scope, where invokeSuspend reads it back.
            task.scope = obj;
            yield task;
         }
         case 1 -> {
            final CoroutineTask task = new CoroutineTask((PointerInputScope) this.first, (Provider) this.second, (GestureCallback) this.third, continuation, (byte) 1);
            task.scope = obj;
            yield task;
         }
         case 2 -> {
            final CoroutineTask task = new CoroutineTask((Context) this.first, (List) this.second, (List) this.third, continuation, (byte) 2);
            task.scope = obj;
            yield task;
         }
         default -> {
            final CoroutineTask task = new CoroutineTask((String) this.first, (SystemAction) this.second, (String) this.third, continuation, (byte) 3);
            task.scope = obj;
            yield task;
         }
      };
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      switch (this.variant) {
         case 0: {
            final CoroutineScope scope = (CoroutineScope) this.scope;
            CoroutineUtils.throwOnFailure(result);
            // The intent asks for activities that answer MAIN with the LAUNCHER category.
            final PackageManager packageManager = ((Context)this.first).getPackageManager();
            final Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");

            Iterable<ResolveInfo> iterable = packageManager.queryIntentActivities(intent, 0);

            // The list is sized from the query result when it is a collection, and from 10
            // otherwise.
            final ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (final ResolveInfo resolveInfo : iterable) {
               packageNames.add(resolveInfo.activityInfo.packageName);
            }

            // An app with several launcher activities appears only once from here on.
            final Iterable<String> distinctNames = (Iterable<String>) CollectionUtils.distinct(packageNames);

            final ArrayList list = new ArrayList<>();
            for (final String packageName : distinctNames) {
               Object entry;
               // Any Throwable from the lookup, icon or label calls becomes a ResultFailure that
               // is then set to null. One missing package therefore costs only its own entry and
               // does not abort the list.
               try {
                  final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);

                  // getClass() serves as a null check: a null result throws and lands in the catch
                  // below.
                  applicationInfo.getClass();
                  final Drawable applicationIcon = packageManager.getApplicationIcon(packageName);

                  applicationIcon.getClass();
                  final Object name = Objects.requireNonNull(packageName);


                  final Object label = packageManager.getApplicationLabel(applicationInfo);

                  entry = new AppEntry((String)name, label.toString(), (Drawable)applicationIcon);
               } catch (Throwable t) {
                  entry = new ResultFailure(t);
               }
               // failed lookups are skipped
               if (entry instanceof ResultFailure) {
                  entry = null;
               }
               final AppEntry appEntry = (AppEntry) entry;
               if (appEntry != null) {
                  list.add(appEntry);
               }
            }

            // The sorted list is written into second before third is set to FALSE.
            final List value = CollectionUtils.sortedWith(list, new NameComparator((byte)8));
            ((BooleanState)this.second).setValue(value);
            ((BooleanState)this.third).setValue(Boolean.FALSE);

            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineUtils.throwOnFailure(result);
            final CoroutineScope launchScope = (CoroutineScope) this.scope;
            final PointerInputScope pointerScope = (PointerInputScope)this.first;
            // Both child coroutines share the pointer scope. The first gets the Provider from
            // second, the second gets the GestureCallback from third, and both are requested with
            // CoroutineStart.UNDISPATCHED.
            CoroutineBuilders.launch(launchScope, null, CoroutineStart.UNDISPATCHED, new SessionCollector(pointerScope, (Provider)this.second, null, (byte)0), 1);
            CoroutineBuilders.launch(launchScope, null, CoroutineStart.UNDISPATCHED, new SessionUpdater(pointerScope, (GestureCallback)this.third, null, (byte)22), 1);
            return Unit.INSTANCE;
         }
         case 2: {
            final Preferences preferences = (Preferences) this.scope;
            CoroutineUtils.throwOnFailure(result);
            // Edits go into a mutable copy, and the copy is returned as the body's result.
            final MutablePreferences mutable = preferences.toMutablePreferences();
            final GlanceWidgetHelper helper = FlowWidget.helper;
            // Decodes the string stored under pinnedFlowIdsKey, merges it with second and third by
            // id, then encodes the merged list with the context and writes it under
            // recentFlowsKey.
            final List distinctById = GlanceWidgetHelper.decodeList((String)mutable.get(FlowWidget.pinnedFlowIdsKey));
            final List mergeDistinctById = GlanceWidgetHelper.mergeDistinctById(distinctById, (List)this.second, (List)this.third);
            final Context context = (Context)this.first;

            mutable.set(FlowWidget.recentFlowsKey, GlanceWidgetHelper.encodeItems(context, mergeDistinctById));
            return mutable;
         }
         default: {
            final CoroutineScope scope = (CoroutineScope) this.scope;
            CoroutineUtils.throwOnFailure(result);
            final String path = (String)this.first;
            final Context context = ((SystemAction)this.second).context;

            final String text = (String)this.third;
            final Object failure;
            try {
               // shared-storage paths go through MediaStore, anything else is written directly
               if (StringsExt.startsWith(path, "/storage/emulated/0/", false) || StringsExt.startsWith(path, "/sdcard/", false)) {
                  // Example: /sdcard/Notes/a.txt gives relative Notes/a.txt, displayName a.txt and
                  // directory Notes. For /storage/emulated/0/a.txt there is no slash, so the
                  // directory is empty and becomes the Documents directory.
                  final String relative = StringUtils.removePrefix(StringUtils.removePrefix(path, "/storage/emulated/0/"), "/sdcard/");
                  final String displayName = StringUtils.substringAfterLast(relative, '/', relative);
                  int slash = StringUtils.lastIndexOf(relative, '/');
                  String directory;
                  if (slash == -1) {
                    directory = "";
                  } else {
                    directory = relative.substring(0, slash);
                  }
                  if (StringUtils.isBlank(directory)) {
                     directory = Environment.DIRECTORY_DOCUMENTS;
                  }
                  final ContentValues contentValues = new ContentValues();
                  contentValues.put("_display_name", displayName);
                  contentValues.put("mime_type", "text/plain");
                  contentValues.put("relative_path", directory);
                  // Inserts a row into the external Files collection with the name, the text/plain
                  // type and the relative path. A null Uri becomes an IllegalStateException, which
                  // the outer catch turns into a failure.
                  final Uri uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);
                  if (uri == null) {
                     throw new IllegalStateException(Messages.message("write_mediastore"));
                  }

                  final OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                  // getClass() throws if openOutputStream gave null, and the outer catch reports
                  // that as a failure.
                  outputStream.getClass();
                  try {
                     // The text is written as UTF-8. On a write error the stream is closed with
                     // that error before it is rethrown; on success it is closed after the write.
                     outputStream.write(text.getBytes(Charsets.UTF_8));
                  } catch (Throwable t) {
                     CloseableKt.closeFinally(outputStream, t);
                     throw t;
                  }
                  outputStream.close();
               }
               else {
                  final File file = new File(path);
                  final File parentFile = file.getParentFile();
                  if (parentFile != null) {
                    // Missing parent directories are created first, so writeText can create the
                    // file.
                    parentFile.mkdirs();
                  }
                  FilesKt.writeText(file, text, Charsets.UTF_8);
               }
               // Both branches reach this line on success and return the same shared success
               // value.
               final ActionSuccess success = ActionSuccess.INSTANCE;
               return success;
            }
            catch (Throwable t3) {
               // Any Throwable from either branch is wrapped. When an exception can be taken back
               // out of the wrapper, failureFor builds the result with the key write_failed.
               failure = new ResultFailure(t3);
               final Throwable exception = ResultUtils.exceptionOrNull(failure);
               if (exception != null) {
                  return SystemActionSupportKt.failureFor("write_failed", exception);
               }
               return failure;
            }
         }
      }
   }
}
