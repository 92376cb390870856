// Stand-in for gms Task<T>: an already-succeeded local task (nothing here fails); listeners are posted to the main looper.
package results;

import android.os.Handler;
import android.os.Looper;

public final class ResultEvent<T> {
    public final T result;

    private ResultEvent(T result) {
        this.result = result;
    }

    public static <T> ResultEvent<T> forResult(T result) {
        return new ResultEvent<>(result);
    }

    public ResultEvent<T> addOnSuccessListener(tasks.SuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public ResultEvent<T> addOnFailureListener(tasks.FailureListener listener) {
        return this;
    }
}
