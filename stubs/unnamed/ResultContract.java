// Stands in for androidx.activity.result.contract.ActivityResultContracts; kind 1 is OpenDocument
// (the input is the accepted MIME types, the result the picked document's Uri or null).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        String[] types = input instanceof String[] ? (String[]) input : new String[] {"*/*"};
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
