// Stands in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
// under the name AppUtils' chooser uses: the input is the intent to start, the result its data
// intent, or null when the activity did not return RESULT_OK.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ChooserTag extends ResultContract {
    public ChooserTag(byte kind) {
        super(kind);
    }

    @Override
    public Intent createIntent(android.content.Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? data : null;
    }
}
