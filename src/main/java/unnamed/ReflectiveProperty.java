/*
 * Base for property references. The flags bits set the top-level flag passed to PropertyBase and
 * whether this object is its own reflected form. getReflected returns this in that case and
 * otherwise computes the reflected form and stores it in the inherited reflected field. Equality
 * compares owner, name, signature and bound receiver with another ReflectiveProperty, and defers
 * to the reflected form for other Property objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectiveProperty extends PropertyBase implements Property {
   public final boolean isPlainProperty;

   public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
      // Bit 0 of flags marks a top-level owner; bit 1 a synthetic Java property, which is its own
      // reflected form.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.isPlainProperty = (flags & 2) == 2;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof ReflectiveProperty) {
            PropertyBase other = (PropertyBase)((ReflectiveProperty)o);
            if (this.getOwner().equals(other.getOwner()) && name.equals(other.name) && signature.equals(other.signature) && Intrinsics.areEqual(this.receiver, other.receiver)) {
               return true;
            }
         } else if (o instanceof Property) {
            // The other object's equals decides, so a reference can compare equal to the reflected
            // property it stands for.
            return o.equals(this.getReflected());
         }

         return false;
      } else {
         return true;
      }
   }

   public final ReflectedProperty getReflected() {
      if (this.isPlainProperty) {
         return this;
      }
      ReflectedProperty reflected = this.reflected;
      // Computed on first use and reused afterwards, unless computeReflected returned null, in
      // which case it is computed again on each call.
      if (reflected == null) {
         reflected = this.computeReflected();
         this.reflected = reflected;
      }

      return reflected;
   }

   @Override
   public final int hashCode() {
      // Uses owner, name and signature but not receiver, so references that are equal under equals
      // still hash alike.
      int result = this.getOwner().hashCode() * 31;
      result = HashUtil.combine(name, result, 31);
      return signature.hashCode() + result;
   }

   @Override
   public final String toString() {
      ReflectedProperty reflected = this.getReflected();
      if (reflected != this) {
         return reflected.toString();
      }

      // Reached when getReflected returns this object itself, as it does for plain properties.
      return StringUtil.appendTail(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
   }
}
