/*
 * Shares window layout listeners per Context. The first callback for a context creates a
 * LayoutInfoMulticaster and registers it with the component, and later callbacks for the same
 * context join that multicaster. Two maps track the multicaster for each context and the context
 * for each callback, and one lock guards both. Removing the last callback of a context unregisters
 * its multicaster and drops the context's entry.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutAdapter extends WindowLayoutBase {
   /**
    * Guards both maps, so addListener and removeListener never see them half-updated.
    */
   public final ReentrantLock lock = new ReentrantLock();
   public final LinkedHashMap layoutsByContext = new LinkedHashMap();
   public final LinkedHashMap contextByListener = new LinkedHashMap();

   public WindowLayoutAdapter(WindowLayoutComponent component, LayoutConsumerHelper helper) {
      super(component, helper);
   }

   @Override
   public void addListener(Context context, CallbackExecutor executor, LayoutCallback callback) {
      LinkedHashMap layoutsByContext = this.layoutsByContext;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         LayoutInfoMulticaster multicaster = (LayoutInfoMulticaster)layoutsByContext.get(context);
         Map contextByListener = this.contextByListener;
         if (multicaster != null) {
            multicaster.addListener(callback);
            // Adding the same callback again overwrites its entry, so it maps to only the most
            // recent context.
            contextByListener.put(callback, context);
         } else {
            // First listener for this context: register one shared multicaster with the component.
            LayoutInfoMulticaster created = new LayoutInfoMulticaster(context);
            layoutsByContext.put(context, created);
            contextByListener.put(callback, context);
            created.addListener(callback);
            this.component.addWindowLayoutInfoListener(context, (Consumer)created);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void removeListener(LayoutCallback callback) {
      LinkedHashMap layoutsByContext = this.layoutsByContext;
      LinkedHashMap contextByListener = this.contextByListener;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         Context context = (Context)contextByListener.get(callback);
         // A callback that was never added, or was already removed, is ignored.
         if (context == null) {
            return;
         }

         LayoutInfoMulticaster multicaster = (LayoutInfoMulticaster)layoutsByContext.get(context);
         if (multicaster == null) {
            return;
         }

         // The multicaster's own lock guards its listener list during the removal, inside the
         // adapter lock.
         ReentrantLock listenerLock = multicaster.lock;
         listenerLock.lock();
         try {
            multicaster.listeners.remove(callback);
         } finally {
            listenerLock.unlock();
         }

         contextByListener.remove(callback);
         // With callbacks A and B on one context, removing A keeps the multicaster registered;
         // removing B then unregisters it from the component.
         if (multicaster.listeners.isEmpty()) {
            layoutsByContext.remove(context);
            this.component.removeWindowLayoutInfoListener((Consumer)multicaster);
         }
      } finally {
         lock.unlock();
      }
   }
}
