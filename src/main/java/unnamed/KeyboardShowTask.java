/*
 * Keeps an EditText weakly; b() posts this task to the view's handler so run() later calls j51.a
 * on the view, which may by then be null.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class KeyboardShowTask extends n41 implements Runnable {
   public final WeakReference viewRef;

   public KeyboardShowTask(EditText editText) {
      this.viewRef = new WeakReference(editText);
   }

   @Override
   public final void b() {
      EditText view = (EditText)this.viewRef.get();
      if (view != null) {
         Handler handler = view.getHandler();
         // A detached view has no handler, so nothing is posted.
         if (handler != null) {
            handler.post((Runnable)this);
         }
      }
   }

   @Override
   public final void run() {
      j51.a((EditText)this.viewRef.get(), 1);
   }
}
