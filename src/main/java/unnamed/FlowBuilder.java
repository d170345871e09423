/*
 * Lets a flow be produced again with a given context, buffer capacity and overflow policy. A
 * static helper fills in defaults for arguments that were left out.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowBuilder extends Flow {
   /**
    * Each set bit in mask replaces one argument: 0x1 sets the context to EmptyCoroutineContext,
    * 0x2 sets capacity to -3, and 0x4 sets the policy to SUSPEND. Example: mask 5 keeps only the
    * given capacity.
    */
   static Flow produceWithDefaults(final FlowBuilder flowBuilder, final CoroutineContext element, int capacity, BufferOverflow onBufferOverflow, final int mask) {
      CoroutineContext context = element;
      if ((mask & 0x1) != 0x0) {
         context = EmptyCoroutineContext.INSTANCE;
      }
      if ((mask & 0x2) != 0x0) {
         capacity = -3;
      }
      if ((mask & 0x4) != 0x0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }
      return flowBuilder.produce(context, capacity, onBufferOverflow);
   }

   Flow produce(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow);
}
