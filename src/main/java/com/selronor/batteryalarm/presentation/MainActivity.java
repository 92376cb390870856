/*
 * Hosts navigation: it builds a NavController on the host container, loads the graph and wires
 * four bottom-bar items to their destinations. Each tap goes through showTab, which takes the pop
 * rules from NavigationAction case 2 and otherwise pops to the start destination. It also serves
 * as the Hilt component holder, building its activity component once from the application's
 * component.
 */
package com.selronor.batteryalarm.presentation;

import android.os.Bundle;

import activity.HostActivity;

import app.actions.ActionFunction;
import app.actions.NavigationAction;
import app.backpress.BackCallback;
import androidx.navigation.NavController;
import app.navigation.OptionsScope;
import app.registry.DependencyContainer;
import app.registry.SelfContainer;
import app.registry.SelfHolder;

import navigation.DestinationGraph;
import com.selronor.batteryalarm.R;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The fragment host: the navigation container and a bottom bar (Home, Alarm, Settings, Guide).
 * Back away from home navigates up; on home it asks before leaving.
 */
public final class MainActivity extends HostActivity implements GeneratedComponentManager {
    public static int marker;

    public NavController navController;

    /**
     * Built on the first generatedComponent call and reused afterwards.
     */
    private Object component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavController controller = new NavController(this, R.id.nav_host_fragment);
        navController = controller;
        // The graph must be set before any bar tap, because showTab reads it back from the
        // controller state.
        controller.setGraph(R.xml.nav_graph);
        addBackCallback(new BackCallback(true, new ActionFunction(1, this)));
        // items and targets are paired by index, so both arrays must stay the same length and in
        // the same order; a missing view id makes findViewById return null and setOnClickListener
        // throw.
        int[] items = {R.id.barHome, R.id.barAlarm, R.id.barSettings, R.id.barGuide};
        int[] targets = {R.id.homeFragment, R.id.cardChargingFragment, R.id.settingsFragment, R.id.guideFragment};
        for (int i = 0; i < items.length; i++) {
            // Copied into a local inside the loop so that each lambda captures its own destination
            // rather than the loop index.
            int target = targets[i];
            findViewById(items[i]).setOnClickListener(v -> showTab(target));
        }
    }

    /**
     * Opens the tab's destination with the options the app's NavigationAction case 2 builds. Case 2 pops only when the
     * target is a graph outside the current one; otherwise the bar pops up to the start destination (home replaces
     * itself), so a tab always opens on top of home.
     */
    private void showTab(int destinationId) {
        navigation.DestinationGraph graph = navController.state.getGraph();
        OptionsScope scope = new OptionsScope();
        new NavigationAction(graph.findNode(destinationId), 2, navController).invoke(scope);
        // -1 means NavigationAction set no popUpTo. For example, tapping Settings with home as
        // start gives popUpTo home, not inclusive, so the stack becomes home then settings;
        // tapping Home sets inclusive, and home replaces itself.
        if (scope.popUpToId == -1) {
            scope.popUpToId = DestinationGraph.findStartDestination(graph).identity.id;
            scope.inclusive = scope.popUpToId == destinationId;
        }
        navController.navigate(destinationId, null, scope.build());
    }

    /** The activity component (Hilt): built once from the application's component. */
    @Override
    public Object generatedComponent() {
        if (component == null) {
            // The application must implement GeneratedComponentManager and return a SelfContainer,
            // or these casts throw.
            SelfContainer app = (SelfContainer) ((GeneratedComponentManager) getApplication()).generatedComponent();
            component = new SelfHolder(app, new DependencyContainer(app));
        }
        return component;
    }
}
