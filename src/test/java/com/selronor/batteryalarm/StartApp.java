/*
 * Renders whichever screen the app shows first into a 1080 by 1920 PNG, then prints the screen's
 * class, its visible texts and the file path to standard output. By default it runs the launch
 * activity, idles the main looper, clicks Start and builds MainActivity from the recorded intent,
 * then sends a sticky battery broadcast so the battery views have data to show. With -Dstart=setup
 * it builds SetupActivity directly. Native graphics mode is what makes drawing into the Bitmap
 * produce real pixels.
 */
package com.selronor.batteryalarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.setup.SetupActivity;
import com.selronor.batteryalarm.presentation.splash.LaunchActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the launcher would (not a test: run it by name, see README).
 * -Dstart=setup opens SetupActivity instead, as the host would by explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity shown;
        // Any value other than exactly "setup", including a property that is not set (null), takes
        // the launcher path; calling equals on the literal means null needs no separate check.
        if ("setup".equals(System.getProperty("start"))) {
            shown = Robolectric.buildActivity(SetupActivity.class).setup().get();
        } else {
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            // Runs work that the launch activity posted to the main looper before Start is
            // clicked.
            idle();
            launch.findViewById(R.id.startButton).performClick();
            // Robolectric only records a started intent and launches nothing, so MainActivity is
            // built by hand from that intent to keep its extras.
            Intent main = shadowOf(launch).getNextStartedActivity();
            shown = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // A sticky intent stays stored after it is sent, so receivers registered later still
            // get it; it reports a present battery that is charging at level 80 of scale 100, that
            // is 80 percent.
            shown.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        }
        // Delivers the broadcast and any other posted work before layout, so the drawing shows the
        // final state.
        idle();
        View root = shown.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly the bitmap's size, so the drawing fills
        // the bitmap with no cropping or scaling.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the file is named after the
        // activity's simple name, such as MainActivity.png, so each run overwrites that screen's
        // previous file.
        File out = new File("target/screenshots/" + shown.getClass().getSimpleName() + ".png");
        // The result of mkdirs is ignored; if the folder cannot be created, opening the stream
        // below throws instead.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen: " + shown.getClass().getName());
        printTexts(root);
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the view tree depth first in child order and prints every non-empty TextView text,
     * including button labels, indented by two spaces. A view that is not VISIBLE is skipped
     * together with all of its descendants, even ones that are visible themselves.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
