// Stand-in for kotlin.coroutines.Continuation: alias of continuation.Continuation.
package coroutines;

public interface ResumeCallback extends continuation.Continuation {
}
