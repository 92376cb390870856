// Stand-in for androidx.tracing TraceApi29Impl.
package tracing;

public final class ModernTrace {
    private ModernTrace() {
    }

    public static boolean isEnabled() { return android.os.Trace.isEnabled(); }
}
