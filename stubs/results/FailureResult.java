// Stand-in for kotlin.Result.Failure (internal in stdlib).
package results;

/**
 * There are no equals, hashCode or toString over exception, unlike kotlin's Result.Failure.
 */
public final class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
