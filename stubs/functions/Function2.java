// Stand-in for kotlin Function2 under the app's name.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
