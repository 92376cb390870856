package app.battery.background;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.ToastHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs one of three activity actions chosen by index, as a Kotlin no-argument function. Index 0
 * opens a web page in a browser and shows any launch failure as a toast. Index 1 opens the system
 * app-details screen for this package.
 */
public final class ActivityTask implements Function0 {
    public final int index;
    public final AppCompatActivity activity;

    public ActivityTask(AppCompatActivity hostActivity, int i) {
        this.index = i;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens a help page and 1 opens this app's system details screen. Any other index
        // calls reportFullyDrawn and returns null rather than Unit.INSTANCE.
        switch (this.index) {
            case 0:
                Activity activity2 = this.activity;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://app-guide.example/2023/06/lock-screen-display-instructions-turn.html"));
                // With no app able to handle the VIEW intent, the failure is reported as a toast
                // instead of crashing; a null message shows nothing.
                try {
                    activity2.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    String message = e.getMessage();
                    if (message != null) {
                        ToastHelper.showToast(activity2, message);
                    }
                }
                // Unit.INSTANCE is the Kotlin value that a Function0 returning nothing is expected
                // to give back.
                return Unit.INSTANCE;
            case 1:
                AppCompatActivity activity = this.activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI carrying this app's own id points the settings screen at this
                // app.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // Unlike case 0, this launch is not wrapped in a try, so an
                // ActivityNotFoundException would propagate to the caller.
                activity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                this.activity.reportFullyDrawn();
                return null;
        }
    }
}
