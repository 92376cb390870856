// Stand-in for GMA MediationInterstitialListener.
package U1;

public interface j {
}
