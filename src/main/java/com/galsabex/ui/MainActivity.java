/*
 * Builds the nav host with the flows route as its start, then sets Compose content that draws the
 * scaffold and bottom bar from the current back-stack entry on each composition. Both the
 * launching intent and any later one go through receive(), which reads the opened or shared text
 * into FlowKeys.incomingValue for the flows screen. Back presses pop the nav stack before falling
 * back to the default behaviour.
 */
package com.galsabex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.adsf.galsabex.R;

import java.util.Arrays;
import java.util.List;

import unnamed.InjectableActivity;
import unnamed.ComposableContentLambda;
import unnamed.ComposerImpl;
import unnamed.ContentSetter;
import unnamed.DispatchingFunction;
import unnamed.FlowKeys;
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
 * the flows route, with the bottom navigation (home, flows, logs) under it. A file opened or shared
 * with the app goes to the flows screen's import dialog.
 */
public final class MainActivity extends InjectableActivity {
    public NavHostHolder navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContent because the content lambda reads navController on every
        // composition.
        navController = new NavHostHolder(this);
        navController.setGraph(FlowsRoute.INSTANCE.route, new DispatchingFunction(navController, new TransitionFactory("slideIn"), new TransitionFactory("slideOut"), (byte) 6));
        List<Screen> tabs = Arrays.asList(HomeRoute.INSTANCE, FlowsRoute.INSTANCE, LogsRoute.INSTANCE);
        String[] labels = {getString(R.string.nav_home), getString(R.string.nav_flows), getString(R.string.nav_logs)};
        ContentSetter.setContent(this, new ComposableContentLambda(1434467386, true, (unnamed.Lambda2) (composer, changed) -> {
            StackEntry top = navController.getCurrentEntry();
            NavItem[] items = new NavItem[tabs.size()];
            for (int i = 0; i < items.length; i++) {
                // A tab is marked selected when its route equals the top entry's destination
                // route; with no top entry, none is selected.
                items[i] = new NavItem(tabs.get(i), top != null && tabs.get(i).route.equals(top.destination.route), labels[i]);
            }
            NavigationBars.scaffold(navController, Arrays.asList(items), (ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        }));
        // onCreate handles the launching intent, and onNewIntent handles intents delivered to an
        // already running instance.
        receive(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        receive(intent);
    }

    /** The text of the file (or the shared text) of an open or share intent, for the import dialog. */
    private void receive(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        // VIEW takes the file from the intent's data and SEND from EXTRA_STREAM; any other action,
        // or a null intent, leaves uri null.
        Uri uri = Intent.ACTION_VIEW.equals(action) ? intent.getData()
                : Intent.ACTION_SEND.equals(action) ? intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class) : null;
        // Shared plain text is used only for a SEND without a stream.
        String text = uri == null && Intent.ACTION_SEND.equals(action) ? intent.getStringExtra(Intent.EXTRA_TEXT) : null;
        if (uri != null) {
            try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
                text = new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Any read error shows the toast and returns, so incomingValue keeps its previous
                // value.
                android.widget.Toast.makeText(this, R.string.import_read_failed, android.widget.Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (text != null) {
            FlowKeys.incomingValue.setValue(text);
        }
    }

    @Override
    public void onBackPressed() {
        // popBackStack returns false when there is nothing left to pop, and only then does the
        // activity's default back handling run.
        if (!navController.popBackStack()) {
            super.onBackPressed();
        }
    }
}
