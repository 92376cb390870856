// Stand-in for kotlin ExceptionsKt.addSuppressed.
package errors;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable t, Throwable s) { kotlin.ExceptionsKt.addSuppressed(t, s); }
}
