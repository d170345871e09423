/*
 * Key pairing a flow id with a trigger request; two keys are equal when both fields are equal.
 */
package unnamed;

public final class TriggerKey {
   public final String flowId;
   public final ImageRequest trigger;

   public TriggerKey(String flowId, ImageRequest trigger) {
      this.flowId = flowId;
      this.trigger = trigger;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TriggerKey)) {
         return false;
      }
      TriggerKey key = (TriggerKey) other;
      if (!EqualityUtil.areEqual(this.flowId, key.flowId)) {
         return false;
      }
      if (!EqualityUtil.areEqual(this.trigger, key.trigger)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Hash is flowId's hash times 31 plus trigger's hash; both fields are dereferenced, so both
      // must be non-null here.
      int hash = this.flowId.hashCode() * 31;
      return this.trigger.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces text such as TriggerKey(flowId=f1, trigger=…), where the trigger part comes from
      // the trigger's own toString.
      return "TriggerKey(flowId=" + this.flowId + ", trigger=" + this.trigger + ")";
   }
}
