/*
 * One static flag shared by the whole process; it stays false until some code sets it.
 */
package app.ads;

/** Whether the splash interstitial is on screen. */
public final class AdState {
    public static boolean isShowingAd;
}
