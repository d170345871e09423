/*
 * Record of a trigger id, its metadata and the creation time in milliseconds; equals and hashCode
 * cover all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TriggerEvent {
   public final Map metadata;
   public final String triggerId;
   public final long timestampMs;

   public TriggerEvent(String triggerId, Map metadata, int mask) {
      // No parameter sets the timestamp, so two events with the same id and metadata are equal
      // only if they were built in the same millisecond.
      long now = System.currentTimeMillis();
      // When mask has the value-8 bit set, the metadata argument is replaced by an empty map; mask
      // 8 ignores whatever was passed.
      if ((mask & 8) != 0) {
         metadata = Collections.emptyMap();
      }

      triggerId.getClass();
      this.triggerId = triggerId;
      this.timestampMs = now;
      this.metadata = metadata;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TriggerEvent) {
            TriggerEvent event = (TriggerEvent)other;
            if (!EqualityUtil.areEqual(this.triggerId, event.triggerId) || this.timestampMs != event.timestampMs || !this.metadata.equals(event.metadata)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // 961 is 31 squared, which places triggerId ahead of timestampMs, with metadata's hash added
      // last.
      return LongHashUtil.combine(this.timestampMs, this.triggerId.hashCode() * 961, 31) + this.metadata.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TriggerEvent(triggerId=");
      builder.append(this.triggerId);
      builder.append(", timestampMs=");
      builder.append(this.timestampMs);
      builder.append(", metadata=");
      builder.append(this.metadata);
      builder.append(")");
      return builder.toString();
   }
}
