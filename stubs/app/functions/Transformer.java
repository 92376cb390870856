// Stand-in for kotlin Function1 with invoke renamed transform.
package app.functions;

public interface Transformer extends functions.ResultCallback {
    Object transform(Object p);

    default Object invoke(Object p) {
        return transform(p);
    }
}
