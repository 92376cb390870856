// Stand-in for GMA VideoController.
package media;

public final class VideoControl {
    public void attach(adclient.VideoHandle handle) {
    }
}
