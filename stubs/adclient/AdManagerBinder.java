// Stand-in for the GMA ad-manager binder.
package adclient;

public final class AdManagerBinder {
    public VideoHandle getVideoHandle() {
        return null;
    }
}
