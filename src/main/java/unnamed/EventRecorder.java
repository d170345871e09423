/*
 * Collects AddOp and ReleaseOp entries in a list under lock and replays them into the shared
 * snapshot map when flush runs, then empties the list. cachedFor builds one CachedFunction per id
 * in cache on first request, and dispatch passes the event to cache.k, queues its release and
 * flushes immediately.
 */
package unnamed;

import java.util.ArrayList;

public final class EventRecorder extends RecorderBase {
   public final EventDispatcher dispatcher;
   public final v53 snapshot = gw3.c();
   public final ArrayList ops = new ArrayList();
   public final v53 cache = new v53();

   public EventRecorder() {
      super((byte) 2);
      // The same listener is used by the write-observer registration below and by the dispatcher,
      // so both refer back to this recorder.
      EventListener listener = new EventListener(this, (byte) 25);
      mm4.b(mm4.a);
      // Registers the listener as a global write observer.
      synchronized (mm4.c) {
         mm4.h = bd0.r0(mm4.h, listener);
      }
      this.dispatcher = new EventDispatcher(listener, (byte) 5);
   }

   @Override
   public final void add(EventId id) {
      ReleaseOp op = new ReleaseOp(id);
      synchronized (lock) {
         this.ops.add(op);
      }
   }

   @Override
   public final void flush() {
      synchronized (lock) {
         ArrayList ops = this.ops;
         int size = ops.size();
         for (int index = 0; index < size; index++) {
            PendingOp op = (PendingOp) ops.get(index);
            if (op instanceof AddOp) {
               gw3.a(this.snapshot, ((AddOp) op).key, ((AddOp) op).value);
            } else {
               if (!(op instanceof ReleaseOp)) {
                  // Any other op type throws before clear runs, so earlier ops stay applied and
                  // the whole list, including them, remains queued.
                  throw new xe0(0);
               }
               gw3.G(this.snapshot, ((ReleaseOp) op).key);
            }
         }
         this.ops.clear();
      }
   }

   @Override
   public final void reset() {
      this.dispatcher.reset();
      this.ops.clear();
      this.cache.a();
      synchronized (lock) {
         this.snapshot.a();
      }
   }

   @Override
   public final rq1 cachedFor(EventId id) {
      v53 cache = this.cache;
      rq1 function = (rq1) cache.g(id);
      if (function == null) {
         function = new CachedFunction(this, id, (byte) 14);
         // A negative slot marks a free position, encoded as its complement.
         int index = cache.f(id);
         if (index < 0) {
            index = ~index;
         }
         Object[] values = cache.c;
         cache.b[index] = id;
         values[index] = function;
      }
      return function;
   }

   @Override
   public final void dispatch(Event event) {
      // After dispatch returns, the release has already reached snapshot through flush rather than
      // waiting for a later flush call.
      cache.k(event);
      add(event);
      flush();
   }
}
