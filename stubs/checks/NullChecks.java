// Stand-in for kotlin.jvm.internal.Intrinsics under the app's names (forwarders).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }

    public static void checkValueNotNull(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }

    public static void checkExpressionNotNull(Object o, String expr) { Intrinsics.checkNotNullExpressionValue(o, expr); }

    public static void checkNotNull(Object o) { Intrinsics.checkNotNull(o); }

    public static void throwUninitialized(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
