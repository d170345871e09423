/*
 * Composable content lambda with two variants that differ only in the tag given to qk1 (1 or 2)
 * and the ud5.j or kc2.l argument. On each call it reads the changed flags to decide whether to
 * run or skip via X. When it runs, it reuses the remembered click action unless viewState changed,
 * then passes that action to uv.l.
 */
package unnamed;

public final class ComposeContentLambda implements vq1 {
   /**
    * 0 uses qk1 tag 1 and ud5.j; any other value uses tag 2 and kc2.l.
    */
   public final byte variant;
   public final vv2 viewState;
   public final c63 callback;

   public ComposeContentLambda(vv2 viewState, c63 callback, byte variant) {
      this.variant = variant;
      this.viewState = viewState;
      this.callback = callback;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      qb5 unit = qb5.a;
      ns empty = kh0.a;
      switch(this.variant) {
         case 0: {
            int flags = (Integer)changed;
            rr1 composerImpl = (rr1)composer;
            // Bit 0 of flags, and whether the low two bits differ from 2, go to U. For example,
            // flags 2 passes 0 and false. When U returns false the body is skipped.
            if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
               // The cached click action is recreated only when viewState changed.
               boolean stateChanged = composerImpl.h(this.viewState);
               Object onClick = composerImpl.P();
               // kh0.a is the empty marker returned by P before anything is stored, so the first
               // run also builds the action; o0 stores it for later calls.
               if (stateChanged || onClick == empty) {
                  onClick = new qk1(this.viewState, this.callback, (byte)1);
                  composerImpl.o0(onClick);
               }

               uv.l((gq1)onClick, null, false, null, null, null, ud5.j, composerImpl, 805306368, 510);
            } else {
               composerImpl.X();
            }
            return unit;
         }
         default: {
            int flags = (Integer)changed;
            rr1 composerImpl = (rr1)composer;
            // Same steps as variant 0, only the qk1 tag and the passed constant differ.
            if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
               boolean stateChanged = composerImpl.h(this.viewState);
               Object onClick = composerImpl.P();
               if (stateChanged || onClick == empty) {
                  onClick = new qk1(this.viewState, this.callback, (byte)2);
                  composerImpl.o0(onClick);
               }

               uv.l((gq1)onClick, null, false, null, null, null, kc2.l, composerImpl, 805306368, 510);
            } else {
               composerImpl.X();
            }
            return unit;
         }
      }
   }
}
