/*
 * Plain mutable holder for the battery-info screen's views, with no constructor logic: every field
 * starts null, so any reader must run after the fields are assigned or it gets a
 * NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selronor.batteryalarm.core.custom.WaveLoadingView;

/** View binding of fragment_battery_info; BatteryInfoFragment fills the fields. */
public final class FragmentBatteryInfoBinding {
    public FrameLayout adContainer;
    public ImageView backButton;
    public WaveLoadingView waveLoadingView;
    public LottieAnimationView lottieAnimationView;
    public TextView titleText;
    public TextView batteryStatusText;
    public TextView firstInfoText;
    public TextView secondInfoText;
    public TextView thirdInfoText;
    public View divider;
}
