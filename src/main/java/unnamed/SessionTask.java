/*
 * Task that, for any kind, cleans up the session scope and then stops its session.
 */
package unnamed;

public final class SessionTask implements Task {
   public final byte kind;
   public final SessionScope scope;

   public SessionTask(SessionScope scope, byte kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      SessionScope scope = this.scope;
      // Both branches run cleanUp before stop, in that order.
      switch(kind) {
         case 0:
            scope.cleanUp();
            scope.session.stop();
            return;
         default:
            scope.cleanUp();
            scope.session.stop();
      }
   }
}
