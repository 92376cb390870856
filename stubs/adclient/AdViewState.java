// Stand-in for GMA ad-view internals (video controller and ad manager).
package adclient;

public final class AdViewState {
    public Object video, manager;
}
