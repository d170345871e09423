/*
 * Completion node for a scoped coroutine. It forwards child cancellation and parent lookups to its
 * owning job, and on cancellation tells the linked scope about that job.
 */
package unnamed;

public final class ScopeJob extends CompletionNode implements ScopeHandle {
   public final LinkedJob scope;

   public ScopeJob(LinkedJob scope) {
      this.scope = scope;
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      return this.ownerJob().cancelChild(cause);
   }

   @Override
   public JobRef getParent() {
      return this.ownerJob();
   }

   @Override
   public boolean isScopedCoroutine() {
      return true;
   }

   @Override
   public void handleOnCancellation(Throwable cause) {
      this.scope.onParentCancelled(this.ownerJob());
   }
}
