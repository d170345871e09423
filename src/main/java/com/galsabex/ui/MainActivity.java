package com.galsabex.ui;

import android.os.Bundle;

import com.adsf.galsabex.R;

import java.util.Arrays;
import java.util.List;

import unnamed.InjectableActivity;
import unnamed.ComposableContentLambda;
import unnamed.ComposerImpl;
import unnamed.ContentSetter;
import unnamed.DispatchingFunction;
import unnamed.FlowsRoute;
import unnamed.HomeRoute;
import unnamed.LogsRoute;
import unnamed.NavHostHolder;
import unnamed.NavItem;
import unnamed.NavigationBars;
import unnamed.Screen;
import unnamed.StackEntry;
import unnamed.TransitionFactory;

/**
 * The launcher activity: the navigation graph (DispatchingFunction kind 6) on a nav host, opened on
 * the flows route, with the bottom navigation (home, flows, logs) under it.
 */
public final class MainActivity extends InjectableActivity {
    public NavHostHolder navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavHostHolder(this);
        navController.setGraph(FlowsRoute.INSTANCE.route, new DispatchingFunction(navController, new TransitionFactory("slideIn"), new TransitionFactory("slideOut"), (byte) 6));
        List<Screen> tabs = Arrays.asList(HomeRoute.INSTANCE, FlowsRoute.INSTANCE, LogsRoute.INSTANCE);
        String[] labels = {getString(R.string.nav_home), getString(R.string.nav_flows), getString(R.string.nav_logs)};
        ContentSetter.setContent(this, new ComposableContentLambda(1434467386, true, (unnamed.Lambda2) (composer, changed) -> {
            StackEntry top = navController.getCurrentEntry();
            NavItem[] items = new NavItem[tabs.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = new NavItem(tabs.get(i), top != null && tabs.get(i).route.equals(top.destination.route), labels[i]);
            }
            NavigationBars.scaffold(navController, Arrays.asList(items), (ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Override
    public void onBackPressed() {
        if (!navController.popBackStack()) {
            super.onBackPressed();
        }
    }
}
