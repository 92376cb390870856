// Stand-in for GMA AdRequest.
package adsdk;

public final class Request {
    public Request(util.RequestBuilder builder) {
    }
}
