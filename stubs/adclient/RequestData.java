// Stand-in for GMA AdRequest internals.
package adclient;

public final class RequestData {
    public RequestData(RequestParams params) {
    }
}
