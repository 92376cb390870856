/*
 * Shows a seven-page illustrated guide in a ViewPager2 with a row of dots beneath it. onCreateView
 * inflates fragment_guide, looks up the five views it needs and stores them in a td binding.
 * onViewCreated then reads that binding to set the click handler, the slide adapter, the dots and
 * the page callback, so it relies on onCreateView having run first. onPause decrements the static
 * App.sequence counter and shows HomeFragment's interstitial ad once the counter is used up.
 * Entering and leaving use the platform fade animations.
 */
package com.selronor.batteryalarm.presentation.fragments.guide;

import slider.DotsIndicatorCallback;
import slider.ImageSliderAdapter;
import slider.SlideItem;

import kotlin.collections.CollectionsKt;

import app.util.AppUtil;

import app.actions.ActionFunction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import click.ClickUtil;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.td;
import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.di.App;
import com.selronor.batteryalarm.presentation.fragments.HomeFragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GuideFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated; it is null until the view has been created.
     */
    public td binding;
    public ViewPager2 viewPager;

    public ImageSliderAdapter imageSliderAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_guide, container, false);
        // i always holds the id of the view being looked up, so a failed lookup leaves that id for
        // the exception below. For example, if viewPager2 is missing, i is R.id.viewPager2 at the
        // throw.
        int i = R.id.animationToolbar;

        // Each lookup is nested inside the previous null check, so the binding is built only when
        // all five views exist.
        final ImageView imageView = (ImageView) AppUtil.findViewByIdRecursive(inflate, R.id.animationToolbar);

        if (imageView != null) {
            i = R.id.dotsIndicator;

            final LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdRecursive(inflate, R.id.dotsIndicator);

            if (linearLayout != null) {
                i = R.id.titleToolbar;

                final TextView textView = (TextView) AppUtil.findViewByIdRecursive(inflate, R.id.titleToolbar);

                if (textView != null) {
                    i = R.id.toolbar;

                    final View findViewById = AppUtil.findViewByIdRecursive(inflate, R.id.toolbar);

                    if (findViewById != null) {
                        i = R.id.viewPager2;

                        final ViewPager2 viewPager2 = (ViewPager2) AppUtil.findViewByIdRecursive(inflate, R.id.viewPager2);

                        if (viewPager2 != null) {
                            binding = new td((ConstraintLayout) inflate, imageView, linearLayout, findViewById, viewPager2);
                            final ConstraintLayout nonNullRoot = (ConstraintLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(nonNullRoot, "getRoot(...)");
                            return nonNullRoot;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup failed; getResourceName turns the id into its full resource
        // name for the message.
        final String missingId = inflate.getResources()
                .getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onPause() {
        // onPause does not call super.onPause(), so it sets mCalled itself; the fragment manager
        // checks this flag after the callback and throws if it is false.
        mCalled = true;

        // Nothing here resets the counter, so once it reaches zero each further pause shows the ad
        // again whenever HomeFragment.interstitialAd is set.
        App.sequence--;

        if (App.sequence <= 0) {
            InterstitialAd interstitialAd = HomeFragment.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
        }
    }

    @Override
    public final void onViewCreated(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ClickUtil.setOnClick((ImageView) binding.y, new ActionFunction(4, this));

        viewPager = (ViewPager2) binding.B;

        // The order of this list is the page order; each SlideItem pairs a caption with its
        // drawable.
        imageSliderAdapter = new ImageSliderAdapter(CollectionsKt.listOf(new SlideItem[]{
                new SlideItem(
                        "1. Don't forget to allow Draw Over Other Apps permission otherwise Alarm screen will not appear on the lock screen.",
                        R.drawable.onboarding_01
                ),
                new SlideItem(
                        "2. This is the main screen of the App. Select the Alarm from the bottom navigation.",
                        R.drawable.onboarding_02
                ),
                new SlideItem(
                        "3. Here you'll see the Set Alarm Switch. Enable the switch and set the custom limit if you want. You can also select alarm tones.",
                        R.drawable.onboarding_03
                ),
                new SlideItem(
                        "4. Alarm screen will appear when the Full battery limit reached. Click the Close Alarm button or disconnect the charger to close the Alarm.",
                        R.drawable.onboarding_04
                ),
                new SlideItem(
                        "5. You can also set an Alarm for the low battery from Settings. Enable the switch and set the custom limit if you want.",
                        R.drawable.onboarding_05
                ),
                new SlideItem(
                        "6. You can also select a low battery ringtone of your choice from settings.",
                        R.drawable.onboarding_06
                ),
                new SlideItem(
                        "7. Don't forget to give our app 5 stars on the Play store if you like it.",
                        R.drawable.onboarding_07
                )
        }));

        viewPager.setAdapter(imageSliderAdapter);

        final LinearLayout dotsIndicator = (LinearLayout) binding.z;

        // The count comes from the adapter, so there is always one dot per slide, seven here.
        final int dotCount = imageSliderAdapter.items.size();

        // Size and margin are read from dimension resources in pixels. Each dot gets the margin on
        // its left and right only, so two neighbouring dots are 2 × dot_margin apart.
        final int dotSize = getResources().getDimensionPixelSize(R.dimen.dot_size);
        final int dotMargin = getResources().getDimensionPixelSize(R.dimen.dot_margin);

        // Add one dot per slide
        for (int i = 0; i < dotCount; i++) {
            View dot = new View(requireContext());
            dot.setBackgroundResource(R.drawable.indicator_drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            dot.setLayoutParams(params);
            dotsIndicator.addView(dot);
        }

        // Connect ViewPager2 with the dot indicators
        ((ArrayList) viewPager.z.b).add(new DotsIndicatorCallback(dotsIndicator));
    }


    @Override
    public final Animation onCreateAnimation(final boolean enter) {
        // enter picks fade_in when the fragment appears and fade_out when it leaves, loaded with
        // the current context.
        if (enter) {
            return AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        } else {
            return AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        }
    }
}
