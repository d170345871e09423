/*
 * Runs the assigned cleanup handler whenever the worker is stopped.
 */
package unnamed;

public final class CleanupWorker extends BaseWorker {
   public CleanupHandler cleanup;

   @Override
   public void onStopped() {
      this.cleanup.run();
   }
}
