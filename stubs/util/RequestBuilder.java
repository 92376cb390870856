// Stand-in for GMA AdRequest.Builder.
package util;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
