/*
 * A base descriptor for list types in which every position shares one element descriptor and
 * element names are decimal indices. Subclasses supply the serial name, and equality and hashing
 * combine that name with the element descriptor. Per-index lookups accept any non-negative index
 * with no upper bound and send negative ones to an error helper.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public abstract class IndexedListDescriptor implements SerialDescriptor {
   public final SerialDescriptor elementDescriptor;

   public IndexedListDescriptor(final SerialDescriptor elementDescriptor) {
      this.elementDescriptor = elementDescriptor;
   }

   @Override
   public final int getElementIndex(final String name) {
      name.getClass();
      // "3" maps to 3. A name that is not an integer goes to CoroutineErrors.fail, and the 0 below
      // is returned only if that call comes back.
      final Integer index = StringsExt.toIntOrNull(name);
      if (index != null) {
         return index;
      }
      CoroutineErrors.fail(name + " is not a valid list index");
      return 0;
   }

   @Override
   public final SerialKind getKind() {
      return SerialKinds.LIST;
   }

   @Override
   public final int getElementsCount() {
      // The count 1 stands for the single element type shared by all positions, not for the number
      // of items.
      return 1;
   }

   @Override
   public final String getElementName(final int index) {
      // Index 5 gives the name "5", which getElementIndex turns back into 5.
      return String.valueOf(index);
   }

   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof IndexedListDescriptor) {
            final IndexedListDescriptor list = (IndexedListDescriptor)o;
            final SerialDescriptor elementDescriptor = list.elementDescriptor;
            // Equality needs matching element descriptors and serial names only; the concrete
            // subclass is not compared.
            if (Intrinsics.areEqual(this.elementDescriptor, elementDescriptor)) {
               if (Intrinsics.areEqual(this.getSerialName(), list.getSerialName())) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the same two parts as equals, so equal descriptors hash alike.
      return this.getSerialName().hashCode() + this.elementDescriptor.hashCode() * 31;
   }

   @Override
   public final List getElementAnnotations(final int index) {
      // List elements carry no annotations, so every valid index gets the empty list.
      if (index >= 0) {
         return EmptyList.INSTANCE;
      }
      // The message is built from the negative index, the serial name and fixed text; null is
      // returned only if the helper returns.
      SerializationErrors.throwIllegalArgument(LongHashUtil.concat(index, "Illegal index ", ", "), this.getSerialName(), " expects only non-negative indices");
      return null;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(final int index) {
      if (index >= 0) {
         return this.elementDescriptor;
      }
      SerializationErrors.throwIllegalArgument(LongHashUtil.concat(index, "Illegal index ", ", "), this.getSerialName(), " expects only non-negative indices");
      return null;
   }

   @Override
   public final boolean isElementOptional(final int index) {
      if (index >= 0) {
         // A list element is never optional.
         return false;
      }
      SerializationErrors.throwIllegalArgument(LongHashUtil.concat(index, "Illegal index ", ", "), this.getSerialName(), " expects only non-negative indices");
      return false;
   }

   @Override
   public final String toString() {
      // Prints as the serial name followed by the element descriptor in parentheses.
      return this.getSerialName() + "(" + this.elementDescriptor + ")";
   }
}
