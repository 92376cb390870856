// Stand-in for UMP ConsentInformation: consent is not required, so ads may always be requested.
package v2;

public final class O_2 implements core.ConsentSettings {
    public final c_2 b;
    public final Object c = new Object();
    public boolean d;

    O_2(c_2 requester) {
        b = requester;
    }

    public boolean a() {
        return true;
    }

    @Override
    public boolean canRequestAds() {
        return a();
    }
}
