// Stand-in for GMA's request-to-parcel mapper.
package adclient;

import android.content.Context;

public final class RequestMapper {
    public static Object toParcel(Context context, RequestData data) {
        return data;
    }
}
