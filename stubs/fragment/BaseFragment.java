// Stand-in for androidx.fragment.app.Fragment under an alias whose host is activity.HostActivity.
package fragment;

import activity.HostActivity;

public class BaseFragment extends androidx.fragment.app.Fragment {
    public boolean superCalled;

    @Override
    public HostActivity getActivity() {
        return (HostActivity) super.getActivity();
    }

    public ui.HostActivity getHostActivity() {
        return getActivity();
    }

    public String formatString(int id, Object... args) {
        return getString(id, args);
    }
}
