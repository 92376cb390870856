// Stand-in for gms OnSuccessListener.
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
