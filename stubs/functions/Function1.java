// Stand-in for kotlin Function1: alias of functions.ResultCallback.
package functions;

public interface Function1 extends ResultCallback {
}
