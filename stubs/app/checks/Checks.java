// Stand-in for kotlin.jvm.internal.Intrinsics under the app's names (forwarders).
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }

    public static void checkValue(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }

    public static void checkNotNull(Object o) { Intrinsics.checkNotNull(o); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
