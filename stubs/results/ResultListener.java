// Stand-in for gms OnCompleteListener.
package results;

public interface ResultListener {
    void onResult(ResultEvent event);
}
