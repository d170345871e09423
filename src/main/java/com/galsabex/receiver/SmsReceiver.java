/*
 * Publishes each received SMS as an SmsReceivedEvent carrying the sender and a body snippet, and
 * drops broadcasts with any other action or with no message parts.
 */
package com.galsabex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageBodyFormatter;
import unnamed.SetUtils;
import unnamed.SmsEvents;
import unnamed.SmsReceivedEvent;

public final class SmsReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(intent.getAction(), "android.provider.Telephony.SMS_RECEIVED")) {
            return;
        }
        android.telephony.SmsMessage[] messages = android.provider.Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }

        // A message can arrive in several parts; the sender is taken from the first, and an absent
        // address becomes an empty string.
        String senderNumber = messages[0].getOriginatingAddress();
        if (senderNumber == null) {
            senderNumber = "";
        }

        // The parts pass through the formatter and are joined with an empty separator, so a
        // multipart message reads as one continuous text.
        String contentSnippet = SetUtils.joinToString(messages, "", new MessageBodyFormatter((byte) 14), 30);

        SmsReceivedEvent event = new SmsReceivedEvent(senderNumber, contentSnippet);
        SmsEvents.events.emit(event);
    }
}
