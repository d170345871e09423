// Stands in for androidx.fragment's DialogFragment as Play services' error dialog fragment extends it (showsDialog, host, onCancel, onCreateDialog).
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public abstract class DialogFragmentBase implements DialogInterface.OnCancelListener {
    public boolean showsDialog = true;
    public FragmentHost host;

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public abstract Dialog onCreateDialog();
}
