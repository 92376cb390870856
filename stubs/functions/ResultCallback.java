// Stand-in for kotlin Function1 under the app's one-argument callback alias (hub of the Function1 family).
package functions;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
