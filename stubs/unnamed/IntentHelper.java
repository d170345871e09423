// Stands in for androidx.core.content.IntentCompat.getParcelableExtra as the NFC activity reads the tag.
package unnamed;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import androidx.core.content.IntentCompat;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static Tag getTag(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, NfcAdapter.EXTRA_TAG, Tag.class);
    }
}
