// Stand-in for minified androidx.core.os.BundleKt: forwards to bundles.BundleFactory.
package q2;

public final class f_2 {
    private f_2() {
    }

    public static android.os.Bundle i(Object... pairs) {
        return bundles.BundleFactory.bundleOf(pairs);
    }
}
