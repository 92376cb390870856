// Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks (owns the fragment manager).
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(androidx.appcompat.app.AppCompatActivity activity) {
        mFragmentManager = new FragmentManager(activity);
    }
}
