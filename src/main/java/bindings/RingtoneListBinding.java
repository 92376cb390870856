/*
 * Subclass that forwards its one constructor to app.databinding.RingtoneListBinding. It keeps the
 * same five paired radio-button names and the single default button.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Another name of app.databinding.RingtoneListBinding. */
public final class RingtoneListBinding extends app.databinding.RingtoneListBinding {
    public RingtoneListBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, RadioButton r1,
            RadioButton r2, RadioButton r3, RadioButton r4, RadioButton r5, RadioButton r6, RadioGroup ringtoneGroup,
            View sep) {
        // All eleven arguments, including the root the parent does not store, are passed through
        // in the same order.
        super(root, adContainer, backButton, r1, r2, r3, r4, r5, r6, ringtoneGroup, sep);
    }
}
