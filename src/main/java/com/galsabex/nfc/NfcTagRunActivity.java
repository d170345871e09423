/*
 * Runs automation flows when an NFC tag is scanned. Both onCreate and onNewIntent pass their
 * intent to handleTagIntent and then finish, so the activity shows nothing and closes after each
 * tag. handleTagIntent pulls the tag out of the intent, turns its ID bytes into a string, and
 * launches the flows for that ID unless the service is switched off in settings.
 */
package com.galsabex.nfc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;

import unnamed.BaseComponentActivity;
import unnamed.FlowLauncher;
import unnamed.SetUtils;
import unnamed.TagIdFormatter;

public final class NfcTagRunActivity extends BaseComponentActivity {

    public final void handleTagIntent(Intent intent) {
        if (intent == null) return;

        Object tagExtra;
        // From API 34 the tag is read with its type.
        if (Build.VERSION.SDK_INT >= 34) {
            tagExtra = intent.getParcelableExtra("android.nfc.extra.TAG", Tag.class);
        } else {
            tagExtra = intent.getParcelableExtra("android.nfc.extra.TAG");
            // Older APIs return an untyped extra, so any value that is not a Tag is discarded as
            // if the extra were absent.
            if (!Tag.class.isInstance(tagExtra)) {
                tagExtra = null;
            }
        }
        Tag tag = (Tag) tagExtra;
        if (tag == null) return;

        byte[] tagIdBytes = tag.getId();
        // A formatter joins the ID bytes into one string, and that string is the key handed to the
        // launcher.
        String tagId = SetUtils.joinToString(tagIdBytes, new TagIdFormatter((byte) 18));

        SharedPreferences prefs = getSharedPreferences("galsabex_settings", MODE_PRIVATE);
        // A missing preference counts as enabled, so tags launch flows until the user turns the
        // service off.
        boolean serviceEnabled = prefs.getBoolean("automation_service_enabled", true);

        if (serviceEnabled) {
            FlowLauncher.launchForTag(this, tagId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        handleTagIntent(intent);
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleTagIntent(intent);
        finish();
    }
}
