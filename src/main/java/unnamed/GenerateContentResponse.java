/*
 * Holds a model response: a list of candidates, optional prompt feedback and optional usage
 * metadata, with value-based equality and hashing. The mask constructor sets a field only when its
 * bit is present; otherwise the candidates field gets an empty list and the other two get null.
 * The second constructor takes all three values directly and rejects a null candidate list.
 * getTexts reads only the first candidate.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GenerateContentResponse
{
   public final List candidates;
   public final PromptFeedback promptFeedback;
   public final UsageMetadata usageMetadata;
   public static final GenerateContentResponseCompanion Companion;
   public static final Lazy[] childSerializers;

   static {
      Companion = new GenerateContentResponseCompanion();
      // Only candidates has a list serializer. It is built lazily in PUBLICATION mode, where
      // concurrent first calls may each build one but a single value is kept. The two nulls stand
      // for the other two fields.
      childSerializers = new Lazy[] { LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ListSerializerInitializer((byte)27)), null, null };
   }

   /**
    * Bits 0x1, 0x2 and 0x4 cover candidates, promptFeedback and usageMetadata. Mask 5 keeps the
    * list and the usage metadata and sets promptFeedback to null.
    */
   public GenerateContentResponse(final int mask, final List list, final PromptFeedback promptFeedback, final UsageMetadata usageMetadata) {
      if ((mask & 0x1) == 0x0) {
         this.candidates = EmptyList.INSTANCE;
      }
      else {
         this.candidates = list;
      }
      if ((mask & 0x2) == 0x0) {
         this.promptFeedback = null;
      }
      else {
         this.promptFeedback = promptFeedback;
      }
      if ((mask & 0x4) == 0x0) {
         this.usageMetadata = null;
      }
      else {
         this.usageMetadata = usageMetadata;
      }
   }

   /**
    * Parts of the first candidate's content, or an empty list.
    */
   public final List getTexts() {
      // A missing candidate, a missing content or missing parts each end in EmptyList.INSTANCE, so
      // callers never receive null.
      final Candidate candidate = (Candidate)CollectionUtils.firstOrNull((List<?>)this.candidates);
      Object parts;
      if (candidate != null) {
         final MessageContent content = candidate.content;
         if (content != null) {
            parts = content.parts;
         }
         else {
            parts = null;
         }
      }
      else {
         parts = null;
      }
      if (parts == null) {
         return EmptyList.INSTANCE;
      }
      return (List)parts;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof GenerateContentResponse)) {
         return false;
      }
      final GenerateContentResponse generateContentResponse = (GenerateContentResponse)o;
      // Intrinsics.areEqual counts two nulls as equal, so the nullable fields compare without
      // extra checks.
      if (!Intrinsics.areEqual(this.candidates, generateContentResponse.candidates)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.promptFeedback, generateContentResponse.promptFeedback)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.usageMetadata, generateContentResponse.usageMetadata)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hashCode = this.candidates.hashCode();
      final PromptFeedback promptFeedback = this.promptFeedback;
      int hashCode2;
      if (promptFeedback == null) {
         hashCode2 = 0;
      }
      else {
         hashCode2 = promptFeedback.hashCode();
      }
      // The combined value is (candidates*31 + feedback)*31 + usage, with a null field counting as
      // 0. The early return below equals adding 0.
      int n = (hashCode * 31 + hashCode2) * 31;
      final UsageMetadata usageMetadata = this.usageMetadata;
      int hashCode3 = 0;
      if (usageMetadata == null) {
         return n;
      }
      hashCode3 = usageMetadata.hashCode();
      return n + hashCode3;
   }

   @Override
   public final String toString() {
      return "GenerateContentResponse(candidates=" + this.candidates + ", promptFeedback=" + this.promptFeedback + ", usageMetadata=" + this.usageMetadata + ")";
   }

   public GenerateContentResponse(final List candidates, final PromptFeedback promptFeedback, final UsageMetadata usageMetadata) {
      super();
      // getClass() throws for a null list; the other two fields may be null.
      candidates.getClass();
      this.candidates = candidates;
      this.promptFeedback = promptFeedback;
      this.usageMetadata = usageMetadata;
   }
}
