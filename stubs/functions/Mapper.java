// Stand-in for kotlin Function1 with invoke renamed apply.
package functions;

public interface Mapper extends ResultCallback {
    Object apply(Object p);

    default Object invoke(Object p) {
        return apply(p);
    }
}
