// Stand-in for kotlin Function1: alias of functions.ResultCallback.
package functions;

public interface UnaryFunction extends ResultCallback {
}
