/*
 * Runs one of several small callbacks chosen by caseId, each working on the one captured object
 * and the invoke argument. The cases store a loaded native ad, handle back presses on the main
 * screen with an exit dialog, expand or collapse the settings options, show a lock-screen help
 * dialog, leave the guide screen, and do two value lookups; the default builds an EntryObserver.
 * The exit-dialog path shares one ValueRef among three callbacks: case 0 fills it when an ad
 * arrives, and both dialog buttons read it before dismissing. Each dialog path looks up every
 * required child view first and throws, naming that view's resource, if one is absent.
 */
package app.actions;

import app.battery.background.ActivityTask;

import kotlin.Unit;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.backpress.BackCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.navigation.fragment.NavHostFragment;
import app.util.NetworkUtil;
import com.google.android.material.button.MaterialButton;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.MainActivity;
import com.selronor.batteryalarm.presentation.fragments.guide.GuideFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import app.checks.Checks;
import app.checks.ValueRef;

import app.navigation.BackStackEntry;
import app.navigation.Destination;
import androidx.navigation.NavController;

import app.ads.AdManager;
import app.animation.AnimatorCallback;
import app.binding.FragmentSettingsBinding;
import app.collections.BaseCollection;
import app.compat.HostActivity;
import app.diagnostics.LogTree;
import app.fragmentnav.EntryObserver;
import app.fragmentnav.FragmentScreenNavigator;
import app.indexing.IndexedValues;
import app.logging.LogFacade;
import app.util.AppUtil;
import app.view.ViewExtensions;

/**
 * Fields are final, so each instance keeps one behaviour for its lifetime, and what captured holds
 * depends entirely on caseId.
 */
public final class ActionFunction implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 6 falls to the default branch, which
     * expects captured to be a FragmentScreenNavigator.
     */
    public final int caseId;

    /**
     * Cast to a different type per case: ValueRef (0), MainActivity (1), FragmentSettingsBinding
     * (2), HostActivity (3), GuideFragment (4), BaseCollection (5) and IndexedValues (6). A
     * mismatched object fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public ActionFunction(int n, Object o) {
        caseId = n;
        captured = o;
    }
    @Override
    public final Object invoke(Object arg0) {
        // Cases 0 to 4 return this Unit, while the default case and cases 5 and 6 return a
        // computed value instead.
        Unit done = Unit.INSTANCE;
        Object o = captured;
        switch (caseId) {
            default:
                // Wraps the navigator and the given back stack entry in a new observer. The entry
                // must be non-null or checkParameter fails.
                BackStackEntry entry = (BackStackEntry) arg0;
                Checks.checkParameter(entry, "entry");
                return new EntryObserver((FragmentScreenNavigator) o, entry);

            case 6:
                // Unboxing means a null or non-Integer argument throws before the lookup is
                // reached.
                int index = ((Integer) arg0).intValue();
                return ((IndexedValues) o).get(index);

            case 5:
                // Uses an identity comparison, so a collection that contains itself prints as a
                // placeholder instead of recursing into its own string form.
                return arg0 == ((BaseCollection) o) ? "(this Collection)" : String.valueOf(arg0);

            case 4:
                View clicked = (View) arg0;
                Checks.checkParameter(clicked, "it");
                Fragment fragment = (GuideFragment) o;
                // The fade is started on the clicked view, and navigation up follows at once
                // without waiting for the animation to finish.
                clicked.startAnimation(AnimationUtils.loadAnimation(fragment.getHostContext(), R.anim.fade_out));
                NavHostFragment.findNavController(fragment).navigateUp();
                return done;

            case 3: {
                Checks.checkParameter((View) arg0, "it");
                HostActivity hostActivity = (HostActivity) o;
                // Two tasks on the same activity with ids 0 and 1. Task 0 is run by the help image
                // click and task 1 by the settings button click.
                ActivityTask imageTask = new ActivityTask(hostActivity, 0);
                ActivityTask buttonTask = new ActivityTask(hostActivity, 1);
                Dialog dialog = new Dialog(hostActivity);
                LayoutInflater layoutInflater = hostActivity.getLayoutInflater();
                Checks.checkValue(layoutInflater, "getLayoutInflater(...)");
                View dialogView = layoutInflater.inflate(R.layout.dialog_lock_screen, null, false);
                // i always holds the id currently being looked up, so if any lookup below returns
                // null, the thrown message names exactly that view.
                int i = R.id.btnLockScreenSettings;
                MaterialButton actionButton = (MaterialButton) AppUtil.findViewByIdRecursive(dialogView, R.id.btnLockScreenSettings);
                if (actionButton != null) {
                    i = R.id.ivLockScreenHelp;
                    ImageView actionImage = (ImageView) AppUtil.findViewByIdRecursive(dialogView, R.id.ivLockScreenHelp);
                    if (actionImage != null) {
                        i = R.id.tvLockHint;
                        if ((TextView) AppUtil.findViewByIdRecursive(dialogView, R.id.tvLockHint) != null) {
                            i = R.id.tvLockMessage;
                            if ((TextView) AppUtil.findViewByIdRecursive(dialogView, R.id.tvLockMessage) != null) {
                                i = R.id.tvLockTitle;
                                if ((TextView) AppUtil.findViewByIdRecursive(dialogView, R.id.tvLockTitle) != null) {
                                    // The inflated root is cast to CardView, so the layout's root
                                    // element must be a CardView.
                                    CardView cardView = (CardView) dialogView;
                                    dialog.requestWindowFeature(1);
                                    dialog.setCancelable(true);
                                    dialog.setContentView(cardView);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A ColorDrawable of value 0 replaces the window
                                        // background, so only the card itself is drawn.
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    // The image click runs DialogAction case 1: it fades the
                                    // image, runs task 0 and dismisses. The button click runs
                                    // NavigationAction case 1: it runs task 1 and then dismisses.
                                    ViewExtensions.onClick(actionImage, new DialogAction(hostActivity, imageTask, dialog));
                                    ViewExtensions.onClick(actionButton, new NavigationAction(buttonTask, 1, dialog));
                                    dialog.show();
                                    return done;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returned null; i names the first
                // missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
            }

            case 2:
                Checks.checkParameter((View) arg0, "it");
                FragmentSettingsBinding fragmentSettingsBinding = (FragmentSettingsBinding) o;
                Checks.checkParameter(fragmentSettingsBinding, "binding");
                View section = (LinearLayout) fragmentSettingsBinding.optionsContainer;
                ImageView imageView = fragmentSettingsBinding.toggleIcon;
                // When the section's visibility is 0, it collapses: it slides up by its own height
                // while fading to alpha 0 over 300 ms, and the section is handed to an
                // AnimatorCallback. The arrow icon flips to point down.
                if (section.getVisibility() == 0) {
                    section.animate().translationY(-(float) section.getHeight()).alpha(0.0f).setDuration(300L).setListener(new AnimatorCallback(7, section));
                    imageView.setImageResource(R.drawable.keyboard_arrow_down);
                } else {
                    // Otherwise the section is shown, placed one height above its resting spot at
                    // alpha 0, and animated back down to full opacity over 300 ms. The listener is
                    // set to null so the collapse callback from an earlier run is not attached to
                    // this animation.
                    ViewExtensions.show(section);
                    section.setTranslationY(-(float) section.getHeight());
                    section.setAlpha(0.0f);
                    section.animate().translationY(0.0f).alpha(1.0f).setDuration(300L).setListener(null);
                    imageView.setImageResource(R.drawable.keyboard_arrow_up);
                }
                return done;

            case 1: {
                BackCallback callback = (BackCallback) arg0;
                int marker = MainActivity.marker;
                Checks.checkParameter(callback, "$this$addCallback");
                MainActivity mainActivity = (MainActivity) o;
                NavController navController = mainActivity.navController;
                // Fails if the activity's navController has not been assigned yet.
                if (navController == null) {
                    Checks.throwUninitialized("navController");
                    throw null;
                }
                Destination currentDestination = navController.state.getCurrentDestination();
                // A back press on any screen other than home, or with no current destination, only
                // navigates up. The exit dialog opens only from the home destination.
                if (currentDestination == null || currentDestination.identity.id != R.id.homeFragment) {
                    NavController controller = mainActivity.navController;
                    if (controller != null) {
                        controller.navigateUp();
                        return done;
                    }
                    Checks.throwUninitialized("navController");
                    throw null;
                }
                LogFacade.forest.getClass();
                LogTree.log(new Object[0]);
                // Shared ad holder for this dialog. Case 0 below stores the loaded ad in it and
                // both button handlers read it, so it stays empty when offline or when no ad is
                // delivered.
                ValueRef adRef = new ValueRef();
                LayoutInflater layoutInflater = mainActivity.getLayoutInflater();
                Checks.checkValue(layoutInflater, "getLayoutInflater(...)");
                View dialogView = layoutInflater.inflate(R.layout.fralouix_exit_dialog, null, false);
                // Same id tracking as the lock-screen dialog, so the exception names the first
                // missing view.
                int i = R.id.activity_dialog_exit_ad_container;
                FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdRecursive(dialogView, R.id.activity_dialog_exit_ad_container);
                if (frameLayout != null) {
                    i = R.id.btn_dialog_exit_cancel;
                    MaterialButton finishButton = (MaterialButton) AppUtil.findViewByIdRecursive(dialogView, R.id.btn_dialog_exit_cancel);
                    if (finishButton != null) {
                        i = R.id.btn_dialog_exit_ok;
                        MaterialButton dismissButton = (MaterialButton) AppUtil.findViewByIdRecursive(dialogView, R.id.btn_dialog_exit_ok);
                        if (dismissButton != null) {
                            i = R.id.tv_exit_dialog_message;
                            if ((TextView) AppUtil.findViewByIdRecursive(dialogView, R.id.tv_exit_dialog_message) != null) {
                                i = R.id.tv_exit_dialog_title;
                                if ((TextView) AppUtil.findViewByIdRecursive(dialogView, R.id.tv_exit_dialog_title) != null) {
                                    CardView cardView = (CardView) dialogView;
                                    Dialog dialog = new Dialog(mainActivity);
                                    dialog.requestWindowFeature(1);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    dialog.setCancelable(true);
                                    dialog.setContentView(cardView);
                                    dialog.create();
                                    // The ad loads only when the device is online; otherwise the
                                    // container stays empty and adRef keeps no ad.
                                    if (NetworkUtil.isOnline(mainActivity)) {
                                        // The ad unit id comes from a string resource, and the ad
                                        // is placed into frameLayout.
                                        String string = mainActivity.getResources().getString(R.string.native_id_exit_dialog);
                                        Checks.checkValue(string, "getString(...)");
                                        AdManager.loadNativeAdForActivity(mainActivity, string, frameLayout, new ActionFunction(0, adRef));
                                    }
                                    // The cancel button runs DialogAction case 0, which calls a()
                                    // on any stored ad, dismisses the dialog and finishes the
                                    // activity. The ok button runs NavigationAction case 0, which
                                    // does the same but leaves the activity running.
                                    ViewExtensions.onClick(finishButton, new DialogAction(adRef, dialog, mainActivity, 0));
                                    ViewExtensions.onClick(dismissButton, new NavigationAction(adRef, 0, dialog));
                                    dialog.show();
                                    return done;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
            }

            case 0:
                // Stores the ad delivered by loadNativeAdForActivity in the shared ValueRef. A
                // later delivery would overwrite the earlier ad.
                NativeAd ad = (NativeAd) arg0;
                Checks.checkParameter(ad, "it");
                ((ValueRef) o).value = ad;
                return done;
        }
    }
}
