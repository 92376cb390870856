/*
 * Receives Android broadcasts for several unrelated owners through one BroadcastReceiver subclass,
 * where the kind given at construction decides how onReceive reads the intent and what type the
 * target is cast to. Kinds 0 and 1 read battery-change extras and write them into the battery info
 * screen and the home screen. Kind 2 fans a broadcast out to registered receivers whose filters
 * match its action, and kind 3 tracks whether the user is present after unlocking. The remaining
 * numbered kinds forward a signal or the intent to their target, and every other kind value
 * handles the measurement broadcasts for the analytics service.
 */
package app.battery.background;

import screen.ScreenLockState;

import analytics.AnalyticsFlags;
import analytics.AnalyticsLog;
import analytics.AnalyticsScheduler;
import analytics.AnalyticsService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.TextView;

import broadcast.ReceiverMultiplexer;

import checks.NullChecks;

import com.google.android.gms.internal.ads.B5_2;
import com.google.android.gms.internal.ads.In;
import com.google.android.gms.internal.ads.Km;
import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.X4_2;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.io;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.wF;
import com.google.android.gms.internal.measurement.J3_2;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.core.custom.WaveLoadingView;
import com.selronor.batteryalarm.presentation.fragments.BatteryInfoFragment;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;

import constraints.BroadcastStateTracker;

import databinding.FragmentBatteryInfoBinding;
import databinding.FragmentHomeBinding;

import extensions.ViewExtensions;

import ui.HostActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import tasks.IndexedTask;

/**
 * One class serves many registrations: each instance is bound to a kind and a target when built,
 * and onReceive never changes either, so a different broadcast source needs another instance.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    // Selects which target and which handling onReceive uses.
    public final int kind;
    /**
     * Owner of the broadcast, typed by kind: 0 needs a BatteryInfoFragment, 1 a HomeFragment, 2 a
     * ReceiverMultiplexer, 3 a ScreenLockState, 4 a BroadcastStateTracker, 5 to 10 each their own
     * type, and unlisted kinds an AnalyticsService; a mismatched pair fails with
     * ClassCastException on the first broadcast.
     */
    public final Object target;

    /**
     * Takes kind and target without checking that they match; the cast in onReceive is the only
     * check.
     */
    public AppBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each branch casts target to its own type; every kind value without its own case,
        // negative ones included, reaches the analytics branch at the end.
        switch (kind) {
            case 0:
                BatteryInfoFragment fragment = (BatteryInfoFragment) target;
                // The battery branch needs a non-null intent; a null one throws here before any
                // view is touched.
                NullChecks.checkParameterNotNull(intent, "intent");
                // With no present extra, or present false, none of the readings are shown and only
                // the toast branch runs.
                if (intent.getBooleanExtra("present", false)) {
                    String status = "None";
                    // Maps the status code to label text and tells the fragment to update its
                    // status; charging is the only status passed 2000 and 0 instead of 30000 and
                    // 4. A missing status reads as -1 and, like any code outside 1 to 5, calls no
                    // update and leaves the label text as None.
                    switch (intent.getIntExtra("status", -1)) {
                        case 1:
                            fragment.updateStatus(R.string.unknown, 30000, 4);
                            status = "Unknown";
                            break;
                        case 2:
                            fragment.updateStatus(R.string.charging, 2000, 0);
                            status = "Charging";
                            break;
                        case 3:
                            fragment.updateStatus(R.string.discharging, 30000, 4);
                            status = "Discharging";
                            break;
                        case 4:
                            fragment.updateStatus(R.string.not_charging, 30000, 4);
                            status = "Not Charging";
                            break;
                        case 5:
                            fragment.updateStatus(R.string.full, 30000, 4);
                            status = "Full";
                            break;
                    }
                    // Every value status can hold is non-empty, so the status label is written on
                    // each broadcast that reports a battery.
                    if (status.length() > 0) {
                        // A null binding ends the update with an exception, either from
                        // throwUninitialized or from the throw null after it, so the readings
                        // after this point are not shown for that broadcast.
                        FragmentBatteryInfoBinding statusBinding = fragment.binding;
                        if (statusBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) statusBinding.batteryStatusText).setText(status);
                    }
                    // Level -1 means the extra is missing; then the wave view keeps its previous
                    // title, progress and colour.
                    int level = intent.getIntExtra("level", -1);
                    if (level != -1) {
                        // The wave view may be null, so each use rechecks it; a null view only
                        // skips that one step and the rest of the broadcast is still handled.
                        WaveLoadingView waveLoadingView = fragment.waveLoadingView;
                        if (waveLoadingView != null) {
                            waveLoadingView.setCenterTitle(level + "%");
                        }
                        WaveLoadingView waveLoadingView2 = fragment.waveLoadingView;
                        if (waveLoadingView2 != null) {
                            waveLoadingView2.setProgressValue(level);
                        }
                        // Picks the wave colour by band: 1 to 10 level_1, 11 to 30 level_2, 31 to
                        // 40 level_3, 41 to 80 level_4, 81 to 100 level_5. For example level 35
                        // fails the first two tests and gets level_3, while level 0 and anything
                        // above 100 fall to the final else, which reuses level_4.
                        if (1 <= level && level < 11) {
                            WaveLoadingView waveLoadingView3 = fragment.waveLoadingView;
                            if (waveLoadingView3 != null) {
                                // Unlike a null wave view, a null context is not skipped: it ends
                                // the broadcast with an exception.
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView3.setWaveColor(colorContext.getColor(R.color.level_1));
                            }
                        } else if (11 <= level && level < 31) {
                            WaveLoadingView waveLoadingView4 = fragment.waveLoadingView;
                            if (waveLoadingView4 != null) {
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView4.setWaveColor(colorContext.getColor(R.color.level_2));
                            }
                        } else if (31 <= level && level < 41) {
                            WaveLoadingView waveLoadingView5 = fragment.waveLoadingView;
                            if (waveLoadingView5 != null) {
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView5.setWaveColor(colorContext.getColor(R.color.level_3));
                            }
                        } else if (41 <= level && level < 81) {
                            WaveLoadingView waveLoadingView6 = fragment.waveLoadingView;
                            if (waveLoadingView6 != null) {
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView6.setWaveColor(colorContext.getColor(R.color.level_4));
                            }
                        } else if (81 <= level && level < 101) {
                            WaveLoadingView waveLoadingView7 = fragment.waveLoadingView;
                            if (waveLoadingView7 != null) {
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView7.setWaveColor(colorContext.getColor(R.color.level_5));
                            }
                        } else {
                            WaveLoadingView waveLoadingView8 = fragment.waveLoadingView;
                            if (waveLoadingView8 != null) {
                                Context colorContext = fragment.context;
                                if (colorContext == null) {
                                    NullChecks.throwUninitialized("context");
                                    throw null;
                                }
                                waveLoadingView8.setWaveColor(colorContext.getColor(R.color.level_4));
                            }
                        }
                    }
                    // Temperature arrives in tenths of a degree and is shown rounded to a whole
                    // degree: 305 becomes 30.5f, Math.round gives 31, and the text reads 31°C.
                    // Zero, a missing extra and sub-zero readings all fail temp > 0, so the text
                    // keeps its old value.
                    int temp = intent.getIntExtra("temperature", 0);
                    if (temp > 0) {
                        float f = temp / 10.0f;
                        FragmentBatteryInfoBinding tempBinding = fragment.binding;
                        if (tempBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if (Float.isNaN(f)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        String string1 = Math.round(f) + "\u00b0C";
                        ((TextView) tempBinding.firstInfoText).setText(string1);
                    }
                    String health = "";
                    // A missing health extra reads as 0 and, like any code outside 1 to 7, leaves
                    // health empty, so the label is not changed.
                    switch (intent.getIntExtra("health", 0)) {
                        case 1:
                            health = "Health Unknown";
                            break;
                        case 2:
                            health = "Good";
                            break;
                        case 3:
                            health = "Overheat";
                            break;
                        case 4:
                            health = "Dead";
                            break;
                        case 5:
                            health = "Over Voltage";
                            break;
                        case 6:
                            health = "unspecified_failure";
                            break;
                        case 7:
                            health = "Cold";
                            break;
                    }
                    if (health.length() > 0) {
                        FragmentBatteryInfoBinding healthBinding = fragment.binding;
                        if (healthBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) healthBinding.secondInfoText).setText(health);
                    }
                    // Voltage is shown as the raw integer with a mV suffix, so 4123 becomes "4123
                    // mV"; zero or a missing extra leaves the text unchanged.
                    int volt = intent.getIntExtra("voltage", 0);
                    if (volt > 0) {
                        FragmentBatteryInfoBinding voltBinding = fragment.binding;
                        if (voltBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) voltBinding.thirdInfoText).setText(volt + " mV");
                    }
                    // Only an empty-string technology skips the title update; a bundle without the
                    // key gives null, which passes the check and is what setText receives.
                    if (intent.getExtras() != null) {
                        BaseBundle extras = intent.getExtras();
                        String technology = extras != null ? extras.getString("technology") : null;
                        if (!"".equals(technology)) {
                            FragmentBatteryInfoBinding technologyBinding = fragment.binding;
                            if (technologyBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) technologyBinding.titleText).setText(technology);
                        }
                    }
                } else {
                    // With no battery reported, the toast is shown only while the fragment has a
                    // host activity; otherwise the broadcast has no visible effect.
                    HostActivity hostActivity = fragment.getHostActivity();
                    if (hostActivity != null) {
                        ViewExtensions.showToast(hostActivity, "No battery found!");
                    }
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) target;
                NullChecks.checkParameterNotNull(intent, "intent");
                // The level text is updated whether or not a battery is present; only the status
                // text and bolt icon wait on present.
                boolean present = intent.getBooleanExtra("present", false);
                int level2 = intent.getIntExtra("level", -1);
                // Level -1, the missing-extra value, leaves the level text unchanged.
                if (level2 != -1) {
                    FragmentHomeBinding levelBinding = homeFragment.binding;
                    if (levelBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String string = homeFragment.formatString(R.string.battery_percent, level2);
                    ((TextView) levelBinding.tvLevel).setText(string);
                }
                if (present) {
                    // Each status writes its label, then sets the bolt icon and returns at once;
                    // the icon is shown only for status 2 and hidden for every other code. A code
                    // outside 1 to 5, or a missing status read as -1, shows the discharging label.
                    switch (intent.getIntExtra("status", -1)) {
                        case 1: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            String string2 = homeFragment.getString(R.string.unknown);
                            ((TextView) textBinding.tvStatus).setText(string2);
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt, "icBolt");
                                ViewExtensions.hide(icBolt);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        case 2: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            String string3 = homeFragment.getString(R.string.charging);
                            ((TextView) textBinding.tvStatus).setText(string3);
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt2 = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt2, "icBolt");
                                ViewExtensions.show(icBolt2);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        case 3: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) textBinding.tvStatus).setText(homeFragment.getString(R.string.discharging));
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt3 = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt3, "icBolt");
                                ViewExtensions.hide(icBolt3);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        case 4: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            String string4 = homeFragment.getString(R.string.not_charging);
                            ((TextView) textBinding.tvStatus).setText(string4);
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt4 = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt4, "icBolt");
                                ViewExtensions.hide(icBolt4);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        case 5: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            String string5 = homeFragment.getString(R.string.full);
                            ((TextView) textBinding.tvStatus).setText(string5);
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt5 = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt5, "icBolt");
                                ViewExtensions.hide(icBolt5);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        default: {
                            FragmentHomeBinding textBinding = homeFragment.binding;
                            if (textBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((TextView) textBinding.tvStatus).setText(homeFragment.getString(R.string.discharging));
                            FragmentHomeBinding iconBinding = homeFragment.binding;
                            if (iconBinding != null) {
                                ImageView icBolt6 = (ImageView) iconBinding.icBolt;
                                NullChecks.checkValueNotNull(icBolt6, "icBolt");
                                ViewExtensions.hide(icBolt6);
                                return;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                    }
                }
                return;
            case 2:
                ReceiverMultiplexer multiplexer = (ReceiverMultiplexer) target;
                // Holds the multiplexer's lock through both matching and dispatch, so other code
                // that locks the multiplexer waits until every matching receiver has run.
                synchronized (multiplexer) {
                    // Matches are gathered into a list before any receiver runs, so a receiver
                    // that changes the registrations from its onReceive does not do so in the
                    // middle of iterating the map, and each matched receiver is held strongly
                    // while it is called even though the map holds its keys weakly.
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) multiplexer.receiverFilters).entrySet()) {
                        // Matching is by action alone; the filter's categories and data are not
                        // consulted.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 3:
                ScreenLockState screenState = (ScreenLockState) target;
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it; any other action,
                // SCREEN_ON included, leaves the flag as it was, so it stays false after the
                // screen turns on until USER_PRESENT arrives.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    screenState.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    screenState.userPresent = false;
                }
                return;
            case 4:
                // A null intent is dropped here rather than passed on.
                if (intent != null) ((BroadcastStateTracker) target).onBroadcast(intent);
                return;
            case 5:
                ((B5_2) target).c();
                return;
            case 6:
                ((d6) target).c(3);
                return;
            case 7:
                ((io) target).a.execute(new Sm(this, 4, context));
                return;
            case 8:
                // Only the AUDIO_BECOMING_NOISY action is forwarded; other actions delivered to
                // this registration are ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    X4_2 x4 = new X4_2(9);
                    ((sp) target).b(x4);
                }
                return;
            case 9:
                // Skips the sticky broadcast replayed when the receiver is registered, so only
                // broadcasts sent after registering reach the target.
                if (!isInitialStickyBroadcast()) {
                    In in = (In) target;
                    in.c(wF.c(context, intent, (Km) in.F, (cq) in.E));
                }
                return;
            case 10:
                ((Xd) target).k();
                return;
            default:
                AnalyticsService service = (AnalyticsService) target;
                // The analytics branch takes a null intent or a null action without throwing: each
                // is logged as an error and the broadcast is ignored.
                if (intent == null) {
                    AnalyticsLog log = service.log;
                    AnalyticsService.checkInitialized(log);
                    log.error.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    AnalyticsLog log2 = service.log;
                    AnalyticsService.checkInitialized(log2);
                    log2.error.log("App receiver called with null action");
                    return;
                }
                // 0 for available triggers, 1 for available batches, -1 otherwise
                int actionType = -1;
                // Matches the action by hash code and then by equals, so a different string with
                // the same hash still leaves actionType at -1.
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            actionType = 0;
                        }
                        break;
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            actionType = 1;
                        }
                        break;
                }
                switch (actionType) {
                    case 0:
                        J3_2.b();
                        // Triggers are scheduled only when the TRIGGERS flag is on; when it is
                        // off, the broadcast is dropped without any log.
                        if (service.config.isEnabled(null, AnalyticsFlags.TRIGGERS)) {
                            AnalyticsLog log3 = service.log;
                            AnalyticsService.checkInitialized(log3);
                            log3.verbose.log("App receiver notified triggers are available");
                            AnalyticsScheduler scheduler = service.scheduler;
                            AnalyticsService.checkInitialized(scheduler);
                            // The work runs later on the scheduler rather than inside onReceive;
                            // the triggers task is given the service, while the batches task below
                            // is given this receiver.
                            scheduler.post(new IndexedTask(11, service));
                            return;
                        }
                        return;
                    case 1:
                        // Same pattern for batches, gated by the SGTM_BATCHES flag; with the flag
                        // off the broadcast is ignored silently.
                        if (service.config.isEnabled(null, AnalyticsFlags.SGTM_BATCHES)) {
                            AnalyticsLog log4 = service.log;
                            AnalyticsService.checkInitialized(log4);
                            log4.verbose.log("[sgtm] App Receiver notified batches are available");
                            AnalyticsScheduler scheduler2 = service.scheduler;
                            AnalyticsService.checkInitialized(scheduler2);
                            scheduler2.post(new IndexedTask(12, this));
                            return;
                        }
                        return;
                    default:
                        // An action that is neither measurement broadcast is logged as an error
                        // and otherwise ignored.
                        AnalyticsLog log5 = service.log;
                        AnalyticsService.checkInitialized(log5);
                        log5.error.log("App receiver called with unknown action");
                        return;
                }
        }
    }

    /**
     * Builds the same receiver as the two-argument constructor; flag is not stored.
     */
    public AppBroadcastReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
    }
}
