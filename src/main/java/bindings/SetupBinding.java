/*
 * Inflates activity_setup and looks up its two buttons once, at construction.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.selronor.batteryalarm.R;

/** View binding of activity_setup. */
public final class SetupBinding {
    public final View root;
    public final View startButton;
    public final View nextButton;

    private SetupBinding(View root) {
        this.root = root;
        startButton = root.findViewById(R.id.startButton);
        nextButton = root.findViewById(R.id.nextButton);
    }

    public static SetupBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent and is not attached; the caller must add it, for example
        // with setContentView.
        return new SetupBinding(inflater.inflate(R.layout.activity_setup, null, false));
    }
}
