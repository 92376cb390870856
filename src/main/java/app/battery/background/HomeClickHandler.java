/*
 * Handles the home screen's clicks and its interstitial ad load as one-argument callbacks, with
 * index choosing the action. Indexes 0, 1 and 3 play the scale animation on the tapped view and,
 * only while home is the current destination, navigate to the charging card, battery info or
 * settings screen. Index 2 starts the alarm activity in battery test mode, and any other index
 * stores a loaded interstitial ad and attaches its full-screen callback. Every path that does not
 * throw returns Unit.
 */
package app.battery.background;

import ads.InterstitialHandle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.os.BundleKt;

import checks.NullChecks;

import androidx.navigation.fragment.NavHostFragment;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.alwayson.AlarmActivity;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import navigation.Destination;
import androidx.navigation.NavController;

import ui.HostActivity;


public final class HomeClickHandler implements Function1 {
    /**
     * Fixed at construction, so one instance always performs the same action and each view needs a
     * handler built with its own index.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                View it = (View) obj;
                NullChecks.checkParameterNotNull(it, "it");
                HomeFragment fragment = this.fragment;
                // The fragment's context must be set before a click arrives; a null context ends
                // the click in an exception before any animation or navigation.
                HostActivity context = fragment.context;
                if (context == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.simple_scale_animation));
                NavController navController = NavHostFragment.findNavController(fragment);
                // A null current destination also blocks navigation.
                Destination current = navController.state.current();
                // Like case 1, navigates only while home is the current destination.
                if (current != null && current.key.id == R.id.homeFragment) {
                    // Each navigation passes an empty argument bundle and no options.
                    Bundle bundle = BundleKt.bundleOf();
                    navController.navigate(R.id.action_homeFragment_to_cardChargingFragment, bundle, null);
                }
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                NullChecks.checkParameterNotNull(it2, "it");
                HomeFragment fragment2 = this.fragment;
                HostActivity context2 = fragment2.context;
                if (context2 == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                it2.startAnimation(AnimationUtils.loadAnimation(context2, R.anim.simple_scale_animation));
                // Looks up the controller twice, once to read the destination and again to
                // navigate; both look-ups use the same fragment.
                Destination currentDestination = NavHostFragment.findNavController(fragment2).state.current();
                Integer id = null;
                if (currentDestination != null) {
                    id = currentDestination.key.id;
                }
                // Navigates only while home is the current destination. A second tap after leaving
                // home does nothing. Cases 0 and 3 check the same.
                if (id != null && id.intValue() == R.id.homeFragment) {
                    Bundle bundle2 = BundleKt.bundleOf();
                    NavController navController2 = NavHostFragment.findNavController(fragment2);
                    navController2.navigate(R.id.action_homeFragment_to_batteryInfoFragment, bundle2, null);
                }
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                NullChecks.checkParameterNotNull(it3, "it");
                HomeFragment fragment3 = this.fragment;
                HostActivity context3 = fragment3.context;
                if (context3 == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                it3.startAnimation(AnimationUtils.loadAnimation(context3, R.anim.simple_scale_animation));
                // The context is read and checked again at each use; all three reads must see it
                // set, or the click throws after the animation has started.
                HostActivity hostActivity = fragment3.context;
                if (hostActivity == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                Intent intent = new Intent(hostActivity, AlarmActivity.class);
                // Tags the launch with alarm_type set to battery_test, the only extra this intent
                // carries.
                intent.putExtra("alarm_type", "battery_test");
                intent.setFlags(268435456);
                Context context4 = fragment3.context;
                if (context4 != null) {
                    // Starts the activity from the fragment's host context rather than from the
                    // fragment itself.
                    context4.startActivity(intent);
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitialized("context");
                throw null;
            case 3:
                View it4 = (View) obj;
                NullChecks.checkParameterNotNull(it4, "it");
                HomeFragment fragment4 = this.fragment;
                HostActivity context5 = fragment4.context;
                if (context5 == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                it4.startAnimation(AnimationUtils.loadAnimation(context5, R.anim.simple_scale_animation));
                NavController navController3 = NavHostFragment.findNavController(fragment4);
                Destination current4 = navController3.state.current();
                if (current4 != null && current4.key.id == R.id.homeFragment) {
                    Bundle bundle3 = BundleKt.bundleOf();
                    navController3.navigate(R.id.action_homeFragment_to_settingFragment, bundle3, null);
                }
                return Unit.INSTANCE;
            default:
                InterstitialHandle it5 = (InterstitialHandle) obj;
                NullChecks.checkParameterNotNull(it5, "it");
                // The ad goes into a static field, so the last one loaded is shared by every
                // HomeFragment instance and replaces any earlier ad.
                HomeFragment.interstitialAd = it5;
                // Attaches an AdLifecycleTask with index 0, bound to this handler's fragment, as
                // the ad's full-screen content callback.
                it5.setFullScreenContentCallback(new AdLifecycleTask(0, this.fragment));
                return Unit.INSTANCE;
        }
    }
}
