// Stand-in for kotlin Function0 under the app's name (no-arg callback, run() discards the result).
package app.functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
    default void run() {
        invoke();
    }
}
