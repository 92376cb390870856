/*
 * Closes the open alarm screen when the phone starts ringing. On a PHONE_STATE broadcast whose
 * state extra is RINGING, it finishes the activity held in AlarmActivity.current and clears that
 * static reference. Other actions and states are ignored. Any exception is caught and logged, so
 * the receiver does not crash.
 */
package com.selronor.batteryalarm.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import logroot.LogRoot;

public final class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) return;

        try {
            final String state = intent.getStringExtra("state");
            if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
                final Activity activity = AlarmActivity.current;
                if (activity != null) activity.finish();
                // The reference is cleared even when nothing was open, so a later ring finds null
                // and does nothing.
                AlarmActivity.current = null;
            }
        } catch (final Exception e) {
            final Logger logger = LogRoot.logger;
            e.getMessage();
            final Object[] args = new Object[0];
            logger.getClass();
            Logger.error(args);
        }
    }
}
