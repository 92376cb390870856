/*
 * Handles taps on four links in a SettingsFragment, chosen by index; each first plays the click
 * zoom animation on the tapped View, then starts an external Intent from the host activity. Index
 * 0 opens a web page, 1 opens a developer listing on Google Play, 2 shares a text with this
 * package's Play link, and 3 or above opens this app's store page. When no activity can handle the
 * intent, the first three show a toast, while the last retries with a web link.
 */
package app.battery.background;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.SettingsFragment;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SettingsClickListener implements Function1 {
    public final int index;
    public final SettingsFragment fragment;
    /**
     * Starts every intent and receives the toasts; fragment.context is used only to load the
     * animation.
     */
    public final AppCompatActivity activity;

    public SettingsClickListener(SettingsFragment settingsFragment, AppCompatActivity hostActivity, int i) {
        this.index = i;
        this.fragment = settingsFragment;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                View view = (View) obj;
                view.startAnimation(AnimationUtils.loadAnimation(this.fragment.context, R.anim.anim_click_zoom));
                AppCompatActivity hostActivity = this.activity;
                // ACTION_VIEW on an https Uri goes to an installed browser; when none can handle
                // it, startActivity throws ActivityNotFoundException, which the catch turns into a
                // toast.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maker-blog.example/"));
                try {
                    hostActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    ToastHelper.showToast(hostActivity, "Activity not found!");
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                view2.startAnimation(AnimationUtils.loadAnimation(this.fragment.context, R.anim.anim_click_zoom));
                AppCompatActivity hostActivity2 = this.activity;
                // Same pattern as index 0, with a store listing link and its own toast text.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher"));
                try {
                    hostActivity2.startActivity(intent2);
                } catch (ActivityNotFoundException unused2) {
                    ToastHelper.showToast(hostActivity2, "Unable to find market app");
                }
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) obj;
                view3.startAnimation(AnimationUtils.loadAnimation(this.fragment.context, R.anim.anim_click_zoom));
                AppCompatActivity hostActivity3 = this.activity;
                // ACTION_SEND with type text/plain lets any text-sharing app take EXTRA_TEXT; the
                // link is built from getPackageName(), so it follows the installed package id.
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                intent3.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=" + hostActivity3.getPackageName());
                intent3.setType("text/plain");
                try {
                    hostActivity3.startActivity(intent3);
                } catch (ActivityNotFoundException unused3) {
                    ToastHelper.showToast(hostActivity3, "Activity not found!");
                }
                return Unit.INSTANCE;
            default:
                View view4 = (View) obj;
                view4.startAnimation(AnimationUtils.loadAnimation(this.fragment.context, R.anim.anim_click_zoom));
                AppCompatActivity context8 = this.activity;
                // The market scheme targets an installed store app; when nothing handles it, the
                // catch opens the same details page as an https link.
                Uri parse = Uri.parse("market://details?id=" + context8.getPackageName());
                Intent i = new Intent("android.intent.action.VIEW", parse);
                try {
                    context8.startActivity(i);
                } catch (ActivityNotFoundException unused4) {
                    Intent i2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context8.getPackageName()));
                    context8.startActivity(i2);
                }
                return Unit.INSTANCE;
        }
    }
}
