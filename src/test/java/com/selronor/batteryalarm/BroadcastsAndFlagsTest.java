/*
 * Tests AppBroadcastReceiver and AnalyticsFlagProvider. The receiver dispatches to the target it
 * wraps according to the kind number given to its constructor; the provider returns one stored
 * flag per type. Kinds 2 to 11 are exercised: a multiplexer, screen-lock state, several callback
 * targets, and the analytics service whose uploads depend on FlagRegistry flags. Those flags are
 * static and shared, so resetFlags restores their defaults after every test.
 */
package com.selronor.batteryalarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;
import android.util.Log;

import analytics.AnalyticsService;
import app.analytics.AnalyticsFlagProvider;
import app.battery.background.AppBroadcastReceiver;
import broadcast.ReceiverMultiplexer;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.k3_2;
import constraints.BroadcastStateTracker;
import flags.FlagRegistry;
import screen.ScreenLockState;
import tasks.IndexedTask;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BroadcastsAndFlagsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void multiplexerCallsOnlyReceiversWhoseFilterHasTheAction() {
        ReceiverMultiplexer multiplexer = new ReceiverMultiplexer();
        List<BroadcastReceiver> strong = new ArrayList<>();
        for (String action : new String[]{"A", "B", "A"}) {
            strong.add(new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    calls.add(action);
                    // Each receiver removes itself from receiverFilters while being called, so
                    // dispatch must tolerate the map changing; both A receivers run once and only
                    // the B one is left.
                    multiplexer.receiverFilters.remove(this);
                }
            });
            multiplexer.receiverFilters.put(strong.get(strong.size() - 1), new IntentFilter(action));
        }
        // Kind 2 is registered for A only, and the intent is limited to this package so the
        // not-exported registration still receives it.
        app.registerReceiver(new AppBroadcastReceiver(2, multiplexer), new IntentFilter("A"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("A").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("A", "A"), calls);
        assertEquals(1, multiplexer.receiverFilters.size());
    }

    @Test
    public void otherKindsUpdateOrCallTheirTargets() {
        ScreenLockState state = new ScreenLockState();
        AppBroadcastReceiver receiver = new AppBroadcastReceiver(3, state);
        // Screen off, screen on and a null action all leave userPresent false; only
        // ACTION_USER_PRESENT sets it.
        for (String action : new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, null}) {
            receiver.onReceive(app, new Intent(action));
        }
        assertFalse(state.userPresent);
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(state.userPresent);

        io executorHolder = new io();
        // Every target records a marker when called, so the call list shows which target each kind
        // reached and with what argument.
        executorHolder.a = task -> calls.add(task.getClass().getSimpleName());
        sp sink = new sp() {
            public void b(X4_2 event) { calls.add("sp"); }
        };
        Object[] targets = {new BroadcastStateTracker() {
            public void onBroadcast(Intent intent) { calls.add(intent.getAction()); }
        }, new B5_2() {
            public void c() { calls.add("B5"); }
        }, new d6() {
            public void c(int state) { calls.add("d6:" + state); }
        }, executorHolder, sink, new In() {
            public void c(Object capabilities) { calls.add("In"); }
        }, new Xd() {
            public void k() { calls.add("Xd"); }
        }};
        Intent noisy = new Intent("android.media.AUDIO_BECOMING_NOISY");
        // A null intent reaches nothing, as the list has no entry before the noisy action.
        new AppBroadcastReceiver(4, targets[0]).onReceive(app, null);
        // Kind k goes to targets[k - 4]: kind 4 passes the intent on, kind 6 is called with 3,
        // kind 7 hands over a task named Sm.
        for (int kind = 4; kind <= 10; kind++) {
            new AppBroadcastReceiver(kind, targets[kind - 4]).onReceive(app, noisy);
        }
        // Kind 8 with any action other than the noisy one reaches no target.
        new AppBroadcastReceiver(8, sink).onReceive(app, new Intent("other"));
        assertEquals(Arrays.asList(noisy.getAction(), "B5", "d6:3", "Sm", "sp", "In", "Xd"), calls);
    }

    @After
    public void resetFlags() {
        FlagRegistry.TRIGGERS.value = FlagRegistry.SGTM_BATCHES.value = k3_2.a.value = false;
        Y2_2.a.value = 0L;
        V2_2.r0.value = "";
    }

    @Test
    public void flagProviderReturnsEachFlagAsItsType() {
        for (int type = -1; type <= 29; type++) {
            // Types 5 and 23 give Integer, 19 and 20 String, 21, 22 and 24 to 28 Long, and every
            // other type, including -1 and 29, Boolean.
            Class<?> expected = type == 5 || type == 23 ? Integer.class : type == 19 || type == 20 ? String.class
                    : type == 21 || type == 22 || type >= 24 && type <= 28 ? Long.class : Boolean.class;
            assertEquals("type " + type, expected, new AnalyticsFlagProvider(type).get().getClass());
        }
        // 4294967297 is 2^32 + 1, and type 5 returns 1, the low 32 bits of the stored Long.
        Y2_2.a.value = 4294967297L;
        assertEquals(1, new AnalyticsFlagProvider(5).get());
        V2_2.r0.value = null;
        assertNull(new AnalyticsFlagProvider(19).get());
        // A null Boolean flag makes type 3 throw NullPointerException, whereas a null String flag
        // is returned as null.
        k3_2.a.value = null;
        assertThrows(NullPointerException.class, () -> new AnalyticsFlagProvider(3).get());
        assertTrue(AnalyticsFlagProvider.isMainThread());
    }

    @Test
    public void analyticsEventLogsOnlyWhenCrashlyticsDebugIsOn() {
        // The event is logged only when the FirebaseCrashlytics tag is loggable at debug level.
        new AnalyticsFlagProvider(0).onAnalyticsEvent(null);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        new AnalyticsFlagProvider(0).onAnalyticsEvent(null);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
    }

    @Test
    public void analyticsReceiverPostsUploadsForEnabledFlagsAndLogsBadIntents() {
        AnalyticsService service = new AnalyticsService();
        AppBroadcastReceiver receiver = new AppBroadcastReceiver(11, service);
        Intent triggers = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        Intent batches = new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE");
        // With both flags off neither action posts an upload; once they are on, triggers post kind
        // 11 bound to the service and batches post kind 12 bound to the receiver.
        receiver.onReceive(null, triggers);
        receiver.onReceive(null, batches);
        assertTrue(service.scheduler.posted.isEmpty());
        FlagRegistry.TRIGGERS.value = FlagRegistry.SGTM_BATCHES.value = true;
        receiver.onReceive(null, triggers);
        receiver.onReceive(null, batches);
        IndexedTask first = (IndexedTask) service.scheduler.posted.get(0), second = (IndexedTask) service.scheduler.posted.get(1);
        assertTrue(first.kind == 11 && first.target == service && second.kind == 12 && second.target == receiver);

        // Each bad intent logs its own message under FA, and the unknown-action case is logged at
        // error level.
        receiver.onReceive(null, null);
        receiver.onReceive(null, new Intent());
        receiver.onReceive(null, new Intent("other"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        assertEquals(Log.VERBOSE, logs.get(0).type);
        assertEquals("App receiver called with null intent", logs.get(2).msg);
        assertEquals("App receiver called with null action", logs.get(3).msg);
        assertEquals("App receiver called with unknown action", logs.get(4).msg);
        assertEquals(Log.ERROR, logs.get(4).type);
        // Without the service's log, a bad intent throws IllegalStateException instead of being
        // logged.
        service.log = null;
        assertThrows(IllegalStateException.class, () -> receiver.onReceive(null, null));
    }
}
