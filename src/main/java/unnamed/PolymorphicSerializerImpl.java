/*
 * A polymorphic serializer for a given base class. Its descriptor is built on first access and
 * reused after that, and toString shows the base class.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

public final class PolymorphicSerializerImpl extends AbstractPolymorphicSerializer
{
   public final KClass baseClass;
   public final Lazy lazyDescriptor;

   public PolymorphicSerializerImpl(final KClass baseClass) {
      super();
      this.baseClass = baseClass;
      // PUBLICATION mode lets concurrent first calls each build a descriptor, but only one result
      // is kept and returned from then on.
      this.lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(this, (byte)26));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)this.lazyDescriptor.getValue();
   }

   @Override
   public final KClass getBaseClass() {
      return this.baseClass;
   }

   @Override
   public final String toString() {
      return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
   }
}
