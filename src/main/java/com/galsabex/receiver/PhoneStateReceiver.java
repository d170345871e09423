/*
 * Forwards incoming calls to a shared event stream: for a phone-state broadcast whose state is
 * ringing it emits the caller's number, and ignores other actions and states.
 */
package com.galsabex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneEvents;

public final class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateStr)) {
                String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                if (incomingNumber == null) {
                    // The number extra can be absent, so an empty string is emitted in its place
                    // and listeners never receive null.
                    incomingNumber = "";
                }

                PhoneEvents.events.emit(incomingNumber);
            }
        }
    }
}
