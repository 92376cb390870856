/*
 * Serves one measurement flag value per instance, chosen by the type given at construction,
 * through the FlagSupplier get method. It also acts as an analytics event listener that only logs
 * that the event was skipped. get switches on type: most cases return a Boolean, seven return a
 * Long, two return a String, and two narrow a Long to an int. Every type outside 3 to 28 falls to
 * the default case, which returns a Boolean. The type is the only state, and it is final, so one
 * instance always reads the same flag.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Y3;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;

import java.util.List;

import flags.FlagRegistry;
import flags.FlagSupplier;

public final class AnalyticsFlagProvider implements AnalyticsEventListener, FlagSupplier {
    /**
     * Selects the case in get. Values below 3 or above 28, including negatives, select the default
     * case.
     */
    public final int type;

    public AnalyticsFlagProvider(int type) {
        this.type = type;
    }

    /**
     * True only on the main thread. A thread with no Looper gets null from myLooper, which never
     * equals the main looper.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // each type reads one measurement flag; the static reads before it load the flag classes
    @Override
    public Object get() {
        // The return type depends on the case, so a caller must cast to Boolean, Long, Integer or
        // String to match the type it built the provider with. A wrong cast fails only at the
        // caller.
        switch (this.type) {
            case 3:
                {
                    List registered = FlagRegistry.flags;
                    j3_2 provider = (j3_2) i3_2.y.x.x;
                    Boolean enabled = (Boolean) k3_2.a.b();
                    // getClass throws NullPointerException if the flag yields null, so a missing
                    // Boolean fails here instead of reaching the caller. Every Boolean case below
                    // uses the same check.
                    enabled.getClass();
                    return enabled;
                }
            case 4:
                {
                    List registered = FlagRegistry.flags;
                    E3_2 provider = (E3_2) D3_2.y.x.x;
                    Boolean enabled = (Boolean) F3_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 5:
                {
                    List registered = FlagRegistry.flags;
                    X2_2 provider = (X2_2) W2_2.y.x.x;
                    // Unboxing throws on a null Long, and the cast keeps only the low 32 bits:
                    // 4294967297L would come back as 1, and 2147483648L as -2147483648.
                    return (int) ((Long) Y2_2.a.b()).longValue();
                }
            case 6:
                {
                    List registered = FlagRegistry.flags;
                    R2_2 provider = (R2_2) Q2_2.y.x.x;
                    Boolean enabled = (Boolean) S2_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 7:
                {
                    List registered = FlagRegistry.flags;
                    b4_2.y.get();
                    // Cases 7, 8 and 9 share the same call on b4_2.y and differ only in which
                    // field of d4_2 they read.
                    Boolean enabled = (Boolean) d4_2.c.b();
                    enabled.getClass();
                    return enabled;
                }
            case 8:
                {
                    List registered = FlagRegistry.flags;
                    b4_2.y.get();
                    Boolean enabled = (Boolean) d4_2.e.b();
                    enabled.getClass();
                    return enabled;
                }
            case 9:
                {
                    List registered = FlagRegistry.flags;
                    b4_2.y.get();
                    Boolean enabled = (Boolean) d4_2.b.b();
                    enabled.getClass();
                    return enabled;
                }
            case 10:
                {
                    // Unlike most cases, 10 does not read FlagRegistry.flags first and goes
                    // straight to its provider.
                    B3_2 provider = (B3_2) A3_2.y.x.x;
                    Boolean enabled = (Boolean) C3_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 11:
                {
                    List registered = FlagRegistry.flags;
                    J3_2.y.get();
                    // Cases 11, 12 and 18 share the same call on J3_2.y and differ only in which
                    // field of L3_2 they read.
                    Boolean enabled = (Boolean) L3_2.h.b();
                    enabled.getClass();
                    return enabled;
                }
            case 12:
                {
                    List registered = FlagRegistry.flags;
                    J3_2.y.get();
                    Boolean enabled = (Boolean) L3_2.d.b();
                    enabled.getClass();
                    return enabled;
                }
            case 13:
                {
                    // Cases 13 to 17, like 10 and the default, skip the FlagRegistry.flags read.
                    T3_2 provider = (T3_2) S3_2.y.x.x;
                    Boolean enabled = (Boolean) U3_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 14:
                {
                    a3_2 provider = (a3_2) Z2_2.y.x.x;
                    Boolean enabled = (Boolean) b3_2.c.b();
                    enabled.getClass();
                    return enabled;
                }
            case 15:
                {
                    p3_2 provider = (p3_2) o3_2.y.x.x;
                    Boolean enabled = (Boolean) q3_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 16:
                {
                    O2_2 provider = (O2_2) N2_2.y.x.x;
                    Boolean enabled = (Boolean) P2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 17:
                {
                    v3_2 provider = (v3_2) u3_2.y.x.x;
                    Boolean enabled = (Boolean) w3_2.a.b();
                    enabled.getClass();
                    return enabled;
                }
            case 18:
                {
                    List registered = FlagRegistry.flags;
                    J3_2.y.get();
                    Boolean enabled = (Boolean) L3_2.g.b();
                    enabled.getClass();
                    return enabled;
                }
            case 19:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    // The String cases 19 and 20 return the value without a null check, so a null
                    // flag reaches the caller as null.
                    return (String) V2_2.r0.b();
                }
            case 20:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.K.b();
                }
            case 21:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    // The Long cases 21, 22 and 24 to 28 keep the full 64-bit value and, like the
                    // Boolean ones, throw on null through getClass.
                    Long value = (Long) V2_2.R.b();
                    value.getClass();
                    return value;
                }
            case 22:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.I.b();
                    value.getClass();
                    return value;
                }
            case 23:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    // Same narrowing as case 5: only the low 32 bits survive, and a null value
                    // throws while unboxing.
                    return (int) ((Long) V2_2.L.b()).longValue();
                }
            case 24:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.N.b();
                    value.getClass();
                    return value;
                }
            case 25:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.s0.b();
                    value.getClass();
                    return value;
                }
            case 26:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.C.b();
                    value.getClass();
                    return value;
                }
            case 27:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.w.b();
                    value.getClass();
                    return value;
                }
            case 28:
                {
                    List registered = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.d0.b();
                    value.getClass();
                    return value;
                }
            default:
                {
                    // Reached for types 0 to 2, 29 and above, or any negative type. It uses no
                    // registry or setup call, only the provider read and the null check.
                    Z3_2 provider = (Z3_2) Y3.y.x.x;
                    Boolean enabled = (Boolean) a4.a.b();
                    enabled.getClass();
                    return enabled;
                }
        }
    }

    @Override
    public void onAnalyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
