// Stand-in for minified kotlin Function1 (invoke renamed g).
package g5;

public interface l_2 extends functions.ResultCallback {
    Object g(Object p);

    default Object invoke(Object p) {
        return g(p);
    }
}
