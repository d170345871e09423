/*
 * Joins a group of awaited jobs into one continuation, running onCompletion when a job ends. A
 * failure resumes the shared continuation with that cause through tryResume and then disposes the
 * handle held in _disposer$volatile. A success decrements the counter in the shared AwaitAllState,
 * and only the call that brings it to zero gathers every awaiter's result, in array order, and
 * resumes with that list.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

public final class AwaitAllHandler extends JobSupport {
   public static final long disposerOffset;
   // Looked up by name for the Unsafe offset below.
   private volatile Object _disposer$volatile;
   public Job job;
   public final AwaitAllState state;
   public final CancellableCont continuation;

   static {
      try {
         disposerOffset = UnsafeHolder.unsafe.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public AwaitAllHandler(AwaitAllState state, CancellableCont continuation) {
      super();
      this.state = state;
      this.continuation = continuation;
   }

   @Override
   public void onCompletion(Throwable cause) {
      CancellableCont cont = this.continuation;
      if (cause != null) {
         Token token = cont.tryResume(new FailureBase(cause, false), null);
         // A null token means the continuation was already resumed, so a later failure neither
         // resumes again nor disposes anything.
         if (token != null) {
            cont.completeResume(token);
            Disposer disposer = (Disposer)UnsafeHolder.unsafe.getObjectVolatile(this, disposerOffset);
            if (disposer != null) {
               disposer.dispose();
            }
         }
      } else if (AwaitAllState.counterUpdater.decrementAndGet(this.state) == 0) {
         // If the counter starts at the awaiter count, say 3, successes take it to 2, 1, 0, and
         // only the third one builds the result list.
         AwaitAllState awaitState = this.state;
         Awaiter[] awaiters = awaitState.awaiters;
         ArrayList results = new ArrayList(awaiters.length);
         int i = 0;

         for(int count = awaiters.length; i < count; ++i) {
            results.add(awaiters[i].result());
         }

         cont.resume(results);
      }

   }

   /**
    * Throws any Throwable unchecked; the RuntimeException return type lets the static block write
    * throw rethrow(e), so the final offset stays definitely assigned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
