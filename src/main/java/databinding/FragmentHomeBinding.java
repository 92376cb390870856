/*
 * Plain mutable holder for the home screen's views: the level and status texts, the bolt icon,
 * four navigation rows, an animation and the ad container.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of fragment_home; HomeFragment fills the fields. */
public final class FragmentHomeBinding {
    public FrameLayout adContainer;
    public LottieAnimationView animationView;
    public LinearLayout batteryInfoButton;
    public LinearLayout batteryNotificationButton;
    public LinearLayout deviceInfoButton;
    public LinearLayout tipsButton;
    public ImageView icBolt;
    public TextView tvLevel;
    public TextView tvStatus;

    /**
     * The int argument is ignored; all fields stay null until assigned from outside.
     */
    public FragmentHomeBinding(int unused) {
    }
}
