// Stand-in for the GMA flag reader: every flag reads its default.
package adclient;

public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();
    public final FlagConfig reader = this;

    public Object read(com.google.android.gms.internal.ads.S7 flag) {
        return flag.defaultValue;
    }
}
