/*
 * Holds the views of both ringtone-list layouts. The first five radio buttons are each stored
 * under two names that point to the same button. The sixth exists only as ringtoneDefault.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_low_ringtones and fragment_select_ringtone (same ids). The 6th button is the default tone. */
public class RingtoneListBinding {
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final RadioButton ringtoneOne, ringtoneTwo, ringtoneThree, ringtoneFour, ringtoneFive, ringtoneDefault;
    public final RadioButton radioRingtone1, radioRingtone2, radioRingtone3, radioRingtone4, radioRingtone5;
    public final RadioGroup ringtoneGroup;

    public RingtoneListBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, RadioButton r1,
            RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5, RadioButton r6, RadioGroup ringtoneGroup,
            View sep) {
        this.adContainer = adContainer;
        this.backButton = backButton;
        // The chained assignment makes ringtoneOne and radioRingtone1 the same button; the next
        // four lines do the same for buttons two to five.
        ringtoneOne = radioRingtone1 = r1;
        ringtoneTwo = radioRingtone2 = r2;
        ringtoneThree = radioRingtone3 = r3;
        ringtoneFour = radioRingtone4 = r4;
        ringtoneFive = radioRingtone5 = r5;
        // Has no radioRingtone alias, so code that walks the radioRingtone names sees only the
        // five numbered buttons.
        ringtoneDefault = r6;
        this.ringtoneGroup = ringtoneGroup;
    }
}
