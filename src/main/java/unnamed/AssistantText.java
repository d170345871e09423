/*
 * Immutable assistant chat message holding text, a stopped flag, an id and a timestamp. The mask
 * constructor builds it from decoded data: text must be present, and any other missing field gets
 * a default. The two-argument constructor always makes a new id and takes the current time. equals
 * and hashCode both use all four fields.
 */
package unnamed;

@SerialModel
public final class AssistantText implements TextMessage {
   public static final AssistantTextCompanion Companion = new AssistantTextCompanion();
   public final String id;
   public final String text;
   public final boolean stopped;
   public final long timestamp;

   // Deserialization constructor: each bit of the mask marks a field that was present.
   public AssistantText(int mask, String text, boolean stopped, String id, long timestamp) {
      // Bit 1 marks the text, which is required; without it the missing-fields report is raised
      // with the schema descriptor.
      if (1 != (mask & 1)) {
         SerializationErrors.missingFields(mask, 1, MessageSchema.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.text = text;
         if ((mask & 2) == 0) {
            this.stopped = false;
         } else {
            this.stopped = stopped;
         }

         // An absent id gets a freshly generated one, so decoding the same id-less data twice
         // gives two messages that compare unequal.
         if ((mask & 4) == 0) {
            this.id = IdGenerator.newId();
         } else {
            this.id = id;
         }

         // An absent timestamp becomes the current time, taken when the object is decoded rather
         // than when it was sent.
         if ((mask & 8) == 0) {
            this.timestamp = System.currentTimeMillis();
         } else {
            this.timestamp = timestamp;
         }
      }
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantText)) {
         return false;
      } else {
         AssistantText message = (AssistantText)other;
         if (!EqualityUtil.areEqual(this.text, message.text)) {
            return false;
         } else if (this.stopped != message.stopped) {
            return false;
         } else if (!EqualityUtil.areEqual(this.id, message.id)) {
            return false;
         } else {
            return this.timestamp == message.timestamp;
         }
      }
   }

   @Override
   public String getId() {
      return this.id;
   }

   @Override
   public int hashCode() {
      // The hash chains text, then stopped, then id, each step multiplied by 31, and adds the
      // timestamp hash last.
      int hash = HashUtil.combine(this.id, HashUtil.combineBoolean(this.text.hashCode() * 31, 31, this.stopped), 31);
      return Long.hashCode(this.timestamp) + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AssistantText(text=");
      builder.append(this.text);
      builder.append(", stopped=");
      builder.append(this.stopped);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(")");
      return builder.toString();
   }

   public AssistantText(String text, int mask) {
      String newId = IdGenerator.newId();
      long now = System.currentTimeMillis();
      // The id and time are taken before this null check, so a null text fails only after they
      // have been made.
      text.getClass();
      // stopped depends only on the value-2 bit of mask: mask 0 gives true and mask 2 gives false.
      boolean stopped = (mask & 2) == 0;
      this.text = text;
      this.stopped = stopped;
      this.id = newId;
      this.timestamp = now;
   }
}
