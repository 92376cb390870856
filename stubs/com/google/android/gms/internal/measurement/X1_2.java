// Stand-in for app helpers R8 merged into a gms class: service-running and permission checks.
package com.google.android.gms.internal.measurement;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class X1_2 {
    private static final String ALARM_SERVICE = "com.selronor.batteryalarm.services.AlarmService";

    /** True while the app's alarm service is among the running services. */
    public static boolean B(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ALARM_SERVICE.equals(info.service.getClassName())) return true;
        }
        return false;
    }

    /** ContextCompat.checkSelfPermission: 0 granted, -1 denied. */
    public static int i(Context context, String permission) {
        if (permission == null) throw new IllegalArgumentException("permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
