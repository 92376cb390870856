// Stand-in for the GMA client logger (d = debug, k = warn).
package S1;

public final class k_2 {
    public static void d(String msg) {
        adutil.AdLog.info(msg);
    }

    public static void k(String msg, Throwable t) {
        adutil.AdLog.warn(msg, t);
    }
}
