// Stand-in for GMA LoadAdError.
package adsdk;

public final class LoadFailure {
    public final int code;

    public LoadFailure(int code, String message) {
        this.code = code;
    }
}
