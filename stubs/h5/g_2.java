// Stand-in for minified kotlin.jvm.internal.Intrinsics (forwarders).
package h5;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {
    }

    public static void e(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }

    public static void d(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }

    public static void g(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
