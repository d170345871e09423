/*
 * Sets its Compose content from MenuPickerContent and, when the activity is finishing, cancels the
 * job stored in pickerJob through RunTracker.cancel. Both pickerJob and selectedFlow are public
 * fields that this class never assigns.
 */
package com.galsabex.ui.menu;

import android.os.Bundle;

import unnamed.BaseComponentActivity;
import unnamed.ComposableContentLambda;
import unnamed.ContentSetter;
import unnamed.CoroutineJob;
import unnamed.FlowLink;
import unnamed.MenuPickerContent;
import unnamed.RunTracker;

public final class MenuPickerActivity extends BaseComponentActivity {
    public static final int $stable;

    public CoroutineJob pickerJob;
    // The menu this screen answers.
    public FlowLink selectedFlow;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MenuPickerContent content = new MenuPickerContent(this, (byte) 0);
        ContentSetter.setContent(this, new ComposableContentLambda(-23794141, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A destroy that is not a finish, such as a recreation, leaves the job running.
        if (isFinishing()) {
            CoroutineJob job = pickerJob;
            if (job != null) {
                RunTracker.cancel(job, null);
            }
        }
    }

}
