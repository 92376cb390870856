package com.selronor.batteryalarm.presentation;

import android.os.Bundle;

import activity.HostActivity;

import app.actions.ActionFunction;
import app.backpress.BackCallback;
import app.navigation.NavigationController;
import app.registry.DependencyContainer;
import app.registry.SelfContainer;
import app.registry.SelfHolder;

import com.selronor.batteryalarm.R;

import R4.b_2;

/**
 * The fragment host: the navigation container and a bottom bar (Home, Alarm, Settings, Guide).
 * Back away from home navigates up; on home it asks before leaving.
 */
public final class MainActivity extends HostActivity implements b_2 {
    public static int marker;

    public NavigationController navController;

    private Object component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        n0.y_2 controller = new n0.y_2(this, R.id.nav_host_fragment);
        navController = controller;
        controller.setGraph(R.xml.nav_graph);
        addBackCallback(new BackCallback(true, new ActionFunction(1, this)));
        int[] items = {R.id.barHome, R.id.barAlarm, R.id.barSettings, R.id.barGuide};
        int[] targets = {R.id.homeFragment, R.id.cardChargingFragment, R.id.settingsFragment, R.id.guideFragment};
        for (int i = 0; i < items.length; i++) {
            int target = targets[i];
            findViewById(items[i]).setOnClickListener(v -> showTab(target));
        }
    }

    /** Pops back to home, then opens the tab's destination on top of it. */
    private void showTab(int destinationId) {
        while (navController.navigateUp()) {
            // pop until only home is left
        }
        if (destinationId != R.id.homeFragment) navController.navigate(destinationId, null, null);
    }

    /** The activity component (Hilt): built once from the application's component. */
    @Override
    public Object b() {
        if (component == null) {
            SelfContainer app = (SelfContainer) ((b_2) getApplication()).b();
            component = new SelfHolder(app, new DependencyContainer(app));
        }
        return component;
    }
}
