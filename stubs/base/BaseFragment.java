// Stand-in for androidx.fragment.app.Fragment under an alias whose host is activity.HostActivity.
package base;

import activity.HostActivity;

public class BaseFragment extends androidx.fragment.app.Fragment {
    @Override
    public HostActivity getActivity() {
        return (HostActivity) super.getActivity();
    }
}
