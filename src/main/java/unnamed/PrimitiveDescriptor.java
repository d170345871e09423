/*
 * Describes a primitive serialized value for kotlinx.serialization as a serial name plus a
 * PrimitiveKind, with zero elements. Every element accessor calls throwNoElements, which always
 * throws IllegalStateException naming the descriptor, so the throw null after it is never reached.
 * Two descriptors are equal when both name and kind match, and hashCode combines the same two
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
   public final String serialName;
   public final PrimitiveKind kind;

   public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
      // Throws NullPointerException for a null kind; serialName is not checked, so a null name
      // fails later in equals or hashCode.
      kind.getClass();
      this.serialName = serialName;
      this.kind = kind;
   }

   @Override
   public final int getElementIndex(String name) {
      // A null name gives NullPointerException here rather than IllegalStateException.
      name.getClass();
      this.throwNoElements();
      throw null;
   }

   @Override
   public final String getSerialName() {
      return this.serialName;
   }

   @Override
   public final SerialKind getKind() {
      return this.kind;
   }

   @Override
   public final int getElementsCount() {
      return 0;
   }

   @Override
   public final String getElementName(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor other = (PrimitiveDescriptor)o;
            String otherName = other.serialName;
            if (this.serialName.equals(otherName) && Intrinsics.areEqual(this.kind, other.kind)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void throwNoElements() {
      // The message is the fixed prefix, the serial name, then the fixed suffix.
      throw new IllegalStateException(StringUtil.appendTail(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
   }

   @Override
   public final int hashCode() {
      // Example: name hash h and kind hash k give h + 31 * k, wrapping on int overflow.
      return this.serialName.hashCode() + this.kind.hashCode() * 31;
   }

   @Override
   public final List getElementAnnotations(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public final boolean isElementOptional(int index) {
      this.throwNoElements();
      throw null;
   }

   @Override
   public final String toString() {
      return "PrimitiveDescriptor(" + this.serialName + ")";
   }
}
