/*
 * A one-argument function whose kind byte selects the action on target: kind 0 passes an Event's
 * payload to target.handle with LayoutKeys.DEFAULT, and every other kind wraps a Subscriber with
 * Flows.fromSubscriber, emits it, then completes the subscriber. Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
   public final byte kind;
   public final Target target;

   public DispatchLambda(Target target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kindValue = this.kind;
      Unit unit = Unit.INSTANCE;
      Target target = this.target;
      Object tmp;
      Subscriber subscriber;
      switch (kindValue) {
         case 0: {
            target.handle(((Event)arg).payload, LayoutKeys.DEFAULT);
            tmp = unit;
            break;
         }
         case 1: {
            subscriber = (Subscriber)arg;
            target.emit(Flows.fromSubscriber(subscriber, false));
            // complete runs only after emit returns, so an exception from emit leaves the
            // subscriber uncompleted.
            subscriber.complete();
            tmp = unit;
            break;
         }
         // Identical to kind 1.
         default: {
            subscriber = (Subscriber)arg;
            target.emit(Flows.fromSubscriber(subscriber, false));
            subscriber.complete();
            tmp = unit;
         }
      }

      return tmp;
   }
}
