/*
 * Inflates activity_launch and looks up its two views once, at construction.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import com.selronor.batteryalarm.R;

/** View binding of activity_launch. */
public final class LaunchBinding {
    public final View root;
    public final View startButton;
    public final View loadingView;

    private LaunchBinding(View root) {
        this.root = root;
        startButton = root.findViewById(R.id.startButton);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static LaunchBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a root that is not yet added anywhere;
        // the caller must still set it as the content view.
        return new LaunchBinding(inflater.inflate(R.layout.activity_launch, null, false));
    }
}
