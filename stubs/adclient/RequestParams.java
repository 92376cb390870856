// Stand-in for GMA AdRequest internals (test device ids).
package adclient;

import java.util.HashSet;
import java.util.Set;

public final class RequestParams {
    public final Set<String> testDevices = new HashSet<>();
}
