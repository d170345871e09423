/*
 * Supplies the dialog that a dialog-style fragment shows, and passes cancellation on to an
 * optional listener. onCreateDialog returns an assigned dialog when there is one. Otherwise it
 * builds a plain AlertDialog from the host's context the first time, caches it in alertDialog, and
 * returns that same instance on later calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class AlertDialogFragment extends DialogFragmentBase
{
   public Dialog dialog;
   public AlertDialog alertDialog;
   public DialogInterface.OnCancelListener cancelListener;

   @Override
   public final void onCancel(final DialogInterface dialogInterface) {
      // The listener is read once into a local, so the null check and the call use the same
      // object.
      final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
      if (cancelListener != null) {
         cancelListener.onCancel(dialogInterface);
      }
   }

   @Override
   public final Dialog onCreateDialog() {
      // showsDialog is cleared only on the fallback path, when no dialog was assigned.
      final Dialog dialog = this.dialog;
      if (dialog == null) {
         this.showsDialog = false;
         AlertDialog alertDialog = this.alertDialog;
         if (alertDialog == null) {
            final FragmentHost host = this.host;
            HostContext context;
            if (host == null) {
               context = null;
            }
            else {
               context = host.context;
            }
            // With no host there is no context, so this throws NullPointerException before the
            // builder is reached.
            java.util.Objects.requireNonNull(context);
            alertDialog = new AlertDialog.Builder(context).create();
            this.alertDialog = alertDialog;
         }
         return alertDialog;
      }
      return dialog;
   }
}
