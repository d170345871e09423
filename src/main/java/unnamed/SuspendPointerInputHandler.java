/*
 * Wraps a two-argument function as a PointerInputEventHandler by calling it with the pointer scope
 * and the continuation. Equality compares the wrapped function with the delegate of any object
 * that is both a PointerInputEventHandler and a FunctionAdapter. The hash is the function's own
 * hash, so two wrappers around the same function are equal.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendPointerInputHandler implements PointerInputEventHandler, FunctionAdapter
{
   public final Function2 handler;

   public SuspendPointerInputHandler(final Function2 handler) {
      super();
      this.handler = handler;
   }

   @Override
   public final Function getFunctionDelegate() {
      return (Function)this.handler;
   }

   @Override
   public final boolean equals(final Object o) {
      if (o instanceof PointerInputEventHandler && o instanceof FunctionAdapter) {
         final Function functionDelegate = ((FunctionAdapter)o).getFunctionDelegate();
         return Intrinsics.areEqual(this.handler, functionDelegate);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.handler.hashCode();
   }

   @Override
   public final Object invoke(final PointerInputScope pointerInputScope, final Continuation continuation) {
      // The function's result is returned as it is, with no change.
      return this.handler.invoke(pointerInputScope, continuation);
   }
}
