package com.selronor.batteryalarm.receivers;

import D5.a_2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;

import kotlin.jvm.internal.Intrinsics;

import p1.d_2;

/**
 * Closes any open alarm screen when the phone starts ringing.
 */
public final class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Any broadcast that is not a phone-state change is ignored.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) return;

        try {
            final String state = intent.getStringExtra("state");
            if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
                final Activity activity = AlarmActivity.current;
                if (activity != null) activity.finish();
                // The reference is cleared even when it was already null, so a later ring has
                // nothing to finish.
                AlarmActivity.current = null;
            }
        } catch (final Exception e) {
            final d_2 logger = a_2.a;
            e.getMessage();
            final Object[] args = new Object[0];
            logger.getClass();
            d_2.n(args);
        }
    }
}
