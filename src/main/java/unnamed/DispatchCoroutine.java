/*
 * A coroutine body whose kind byte picks one dispatcher action: kinds 0, 3 and 6 call
 * dispatcher.start(), while 1, 2, 4, 5 and any other value call dispatcher.stop(). invoke builds a
 * fresh instance through create and runs that instance's invokeSuspend at once with Unit, then
 * returns Unit. create copies the dispatcher and kind onto the new instance, mapping any kind
 * outside 0 to 6 to 7. No step suspends, so the dispatcher action has run before invoke returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.lowered.SuspendLambda;

public final class DispatchCoroutine extends SuspendLambda implements Function2 {
   /**
    * Selects the branch in all three switches; kinds 0 to 6 keep their value through create, and
    * every other value becomes 7, which still lands in the default branches.
    */
   public final byte kind;
   public final Dispatcher dispatcher;

   /**
    * The 2 passed up is the lambda's arity, matching Function2's scope and continuation arguments;
    * continuation becomes the completion.
    */
   public DispatchCoroutine(Dispatcher dispatcher, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.dispatcher = dispatcher;
   }

   /**
    * Discards whatever invokeSuspend returns and yields Unit; an exception from throwOnFailure or
    * from the dispatcher call propagates to the caller.
    */
   @Override
   public final Object invoke(Object scope, Object coroutine) {
      byte kindValue = this.kind;
      Unit unit = Unit.INSTANCE;
      // The scope goes to create as its value argument, and create does not use it.
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)coroutine;
      Object result;
      // Every branch is identical, so kind affects invoke only through the instance that create
      // returns.
      switch (kindValue) {
         case 0: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 1: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 2: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 3: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 4: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 5: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         case 6:{
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
            break;
         }
         default: {
            ((DispatchCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
            result = unit;
         }
      }

      return result;
   }

   /**
    * Each call yields a new instance sharing this dispatcher, so invoke never reruns this object's
    * own body.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kindValue = this.kind;
      Dispatcher dispatcher = this.dispatcher;
      Continuation result;
      short nextKind;
      Continuation created;
      switch (kindValue) {
         case 0: {
            nextKind = 0;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 1: {
            nextKind = 1;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 2: {
            nextKind = 2;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 3: {
            nextKind = 3;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 4: {
            nextKind = 4;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 5: {
            nextKind = 5;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         case 6: {
            nextKind = 6;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
            break;
         }
         // Example: kind 9 gives nextKind 7, and so does -1; 7 is itself outside 0 to 6, so the
         // new instance also takes the default branch and calls stop().
         default: {
            nextKind = 7;
            created = (Continuation)(new DispatchCoroutine(dispatcher, completion, (byte)nextKind));
            result = created;
         }
      }

      return result;
   }

   /**
    * value is the resume result and is checked first, so if throwOnFailure throws, neither start
    * nor stop runs.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      byte kindValue = this.kind;
      Unit unit = Unit.INSTANCE;
      Dispatcher dispatcher = this.dispatcher;
      Object result;
      switch (kindValue) {
         // Kinds 0, 3 and 6 are the only cases that start the dispatcher.
         case 0: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.start();
            result = unit;
            break;
         }
         case 1: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.stop();
            result = unit;
            break;
         }
         case 2: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.stop();
            result = unit;
            break;
         }
         case 3: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.start();
            result = unit;
            break;
         }
         case 4: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.stop();
            result = unit;
            break;
         }
         case 5: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.stop();
            result = unit;
            break;
         }
         case 6:{
            CoroutineUtils.throwOnFailure(value);
            dispatcher.start();
            result = unit;
            break;
         }
         // Covers 7 and any unlisted byte, including negative ones, and stops the dispatcher.
         default: {
            CoroutineUtils.throwOnFailure(value);
            dispatcher.stop();
            result = unit;
         }
      }

      return result;
   }
}
