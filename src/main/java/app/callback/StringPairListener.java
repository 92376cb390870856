package app.callback;

/**
 * Delivers two string results through a single callback.
 */
public interface StringPairListener {
    void onResult(String str, String str2);
}
