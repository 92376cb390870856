// Stand-in for minified kotlin Function0 (invoke renamed b).
package g5;

public interface a_2 extends functions.Action {
    Object b();

    default Object invoke() {
        return b();
    }
}
