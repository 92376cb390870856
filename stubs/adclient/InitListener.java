// Stand-in for the GMA init-complete listener.
package adclient;

public final class InitListener {
    public InitListener(int kind, SettingsManager settings) {
    }
}
