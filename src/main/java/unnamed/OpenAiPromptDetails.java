/*
 * Immutable pair of optional token counts with value equality. The constructor keeps each value
 * only when its bit in seenMask is set, and nulls it otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@ud4
public final class OpenAiPromptDetails {
   public final Integer cachedTokens;
   public final Integer imageTokens;
   public static final rh3 Companion = new rh3();

   /**
    * Bit 0 keeps cachedTokens and bit 1 keeps imageTokens. For example, seenMask 2 yields a null
    * cachedTokens even when a value is passed.
    */
   public OpenAiPromptDetails(int seenMask, Integer cachedTokens, Integer imageTokens) {
      if ((seenMask & 1) == 0) {
         this.cachedTokens = null;
      } else {
         this.cachedTokens = cachedTokens;
      }

      if ((seenMask & 2) == 0) {
         this.imageTokens = null;
      } else {
         this.imageTokens = imageTokens;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenAiPromptDetails)) {
         return false;
      } else {
         OpenAiPromptDetails details = (OpenAiPromptDetails)other;
         if (!Intrinsics.areEqual(this.cachedTokens, details.cachedTokens)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageTokens, details.imageTokens);
         }
      }
   }

   /**
    * A null counts as 0, and an Integer hashes to its own value. For example, cached 5 and image
    * null give 5 * 31 + 0 = 155.
    */
   @Override
   public final int hashCode() {
      Integer value = this.cachedTokens;
      int cachedHash;
      if (value == null) {
         cachedHash = 0;
      } else {
         cachedHash = value.hashCode();
      }

      value = this.imageTokens;
      int imageHash;
      if (value == null) {
         imageHash = 0;
      } else {
         imageHash = value.hashCode();
      }

      return cachedHash * 31 + imageHash;
   }

   @Override
   public final String toString() {
      return "OpenAiPromptDetails(cachedTokens=" + this.cachedTokens + ", imageTokens=" + this.imageTokens + ")";
   }
}
