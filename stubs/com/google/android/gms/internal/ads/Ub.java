// Stand-in for the GMA native-ad implementation (assets: c headline, i body, f action, b store, h stars, g media).
package com.google.android.gms.internal.ads;

public class Ub extends com.google.android.gms.ads.nativead.NativeAd {
    /** Icon image, or null. */
    public nc c;
    public boolean destroyed;
    private final String headline, body, action, store;
    private final Double stars;

    /** Test constructor: only tests make native ads (adsdk.Loader.testAd). */
    public Ub(String headline, String body, String action, String store, Double stars) {
        this.headline = headline;
        this.body = body;
        this.action = action;
        this.store = store;
        this.stars = stars;
    }

    public String c() { return headline; }

    public String i() { return body; }

    public String f() { return action; }

    public String b() { return store; }

    public Double h() { return stars; }

    public adclient.AdMedia g() { return null; }

    @Override
    public void a() {
        destroyed = true;
    }
}
