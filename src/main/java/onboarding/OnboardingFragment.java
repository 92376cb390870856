/*
 * Supplies the page's view by inflating fragment_onboarding into the given container with
 * attachToRoot false, which leaves attachment to the caller; the fragment keeps no state.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selronor.batteryalarm.R;

/** SetupActivity's page about the "Display over other apps" permission. */
public class OnboardingFragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_onboarding, container, false);
    }
}
