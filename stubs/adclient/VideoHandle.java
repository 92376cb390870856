// Stand-in for the GMA video-controller binder.
package adclient;

public final class VideoHandle {
}
