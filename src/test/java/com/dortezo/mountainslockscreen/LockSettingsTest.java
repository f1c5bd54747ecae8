/*
 * Checks the main settings screen: its switches and the preferences behind them, the security
 * choice and the rows that open other screens, and the exit dialog filled from a promo feed. setUp
 * runs AsyncTasks inline and points the feed at an address the tests treat as unreachable. The
 * test that needs a feed serves a file from a local HTTP server and sets its URL in the
 * preferences before opening the screen. Each open builds a fresh LockSettings, so it reads the
 * current preferences.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The main screen: its switches and rows, and the exit dialog with the promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    @Before
    public void setUp() {
        // The promo feed is read at once; its result still waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With this URL the feed read fails, which is why the unreachable-feed test sees an empty
        // list. The feed test replaces it with the local server's URL.
        Host.pref().edit().putString("promo_feed", "http://127.0.0.1:9/feed").commit();
    }

    private LockSettings open() {
        return Robolectric.buildActivity(LockSettings.class).setup().get();
    }

    /**
     * Takes one entry off the started-activity queue and returns its target class name.
     */
    private String started(LockSettings settings) {
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void switches_showAndStoreTheirSettings() {
        // Each row holds a switch view id, the preference key it stores, and the value it shows on
        // a fresh install: format starts off, every other switch starts on.
        Object[][] rows = {{R.id.systemlock, "lock", true}, {R.id.sound, "sound", true},
                {R.id.vib, "vib", true}, {R.id.visb, "visbilty", true}, {R.id.format, "format", false}};
        LockSettings settings = open();
        for (Object[] row : rows) {
            SwitchCompat view = settings.findViewById((Integer) row[0]);
            assertEquals(row[1].toString(), row[2], view.isChecked());
            // One click flips the switch and stores the new value right away. The default passed
            // to getBoolean is the old value, so a missing key would fail the check.
            view.performClick();
            assertEquals(row[1].toString(), !(Boolean) row[2], Host.pref().getBoolean((String) row[1], (Boolean) row[2]));
        }
        // A newly opened screen must show the flipped values, which proves they were stored and
        // read back.
        settings = open();
        for (Object[] row : rows) {
            assertEquals(row[1].toString(), !(Boolean) row[2], ((SwitchCompat) settings.findViewById((Integer) row[0])).isChecked());
        }
    }

    /**
     * Clicking the security row opens an AlertDialog with a list, and the click picks the given
     * position (the id is set to the same number).
     */
    private void chooseSecurity(LockSettings settings, int choice) {
        settings.findViewById(R.id.security).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, choice, choice);
    }

    @Test
    public void rows_openTheirScreens_andNoneStoresNoSecurity() {
        Host.pref().edit().putInt("pass_type", 2).commit();
        LockSettings settings = open();
        TextView security = settings.findViewById(R.id.security);
        // pass_type 2 is shown as Pattern.
        assertEquals("Security: Pattern", security.getText().toString());

        // Choice 1 opens ThemeActivity and choice 2 opens LayoutPatternActivity. Only choice 0
        // writes pass_type, storing 0 and relabelling the row None.
        chooseSecurity(settings, 1);
        assertEquals(ThemeActivity.class.getName(), started(settings));
        chooseSecurity(settings, 2);
        assertEquals(LayoutPatternActivity.class.getName(), started(settings));
        chooseSecurity(settings, 0);
        assertEquals(0, Host.pref().getInt("pass_type", -1));
        assertEquals("Security: None", security.getText().toString());

        // Parallel arrays: each row id opens the screen at the same index.
        int[] rows = {R.id.voicelock, R.id.bg, R.id.prev};
        Class<?>[] screens = {VoiceLockActivity.class, Wall.class, LockActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(settings));
        }
    }

    /**
     * Idling first lets the feed result arrive, so the dialog's list is filled before the back
     * press opens the dialog.
     */
    private Dialog exitDialog(LockSettings settings) {
        Host.idle(0);
        settings.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialog_listsThePromotedAppsOfTheFeed_andATapOpensTheirStorePage() throws Exception {
        // Read relative to the working directory of the test run. The assertions below need the
        // file to list exactly two apps.
        byte[] feed = Files.readAllBytes(Paths.get("stubs/promo-feed.json"));
        // Port 0 makes the server take any free port, which is read back below to build the feed
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        try {
            // The icons' server can't be had here: Picasso's downloader finds none.
            Picasso.setSingletonInstance(new Picasso.Builder(Host.context()).downloader(new Downloader() {
                @Override
                public Response load(Request request) throws IOException {
                    throw new IOException("no icon server here");
                }

                @Override
                public void shutdown() {
                }
            }).build());
            // Must be written before open, so that the new screen loads the feed from the local
            // server.
            Host.pref().edit().putString("promo_feed", "http://127.0.0.1:" + server.getAddress().getPort() + "/feed").commit();
            LockSettings settings = open();
            ListView list = exitDialog(settings).findViewById(R.id.listExitApp);
            ListAdapter apps = list.getAdapter();
            assertEquals(2, apps.getCount());
            // A null convertView makes the adapter inflate a fresh row view.
            View second = apps.getView(1, null, list);
            assertEquals("Weather Now", ((TextView) apps.getView(0, null, list).findViewById(R.id.txtAdText)).getText().toString());
            assertEquals("Quick Notes", ((TextView) second.findViewById(R.id.txtAdText)).getText().toString());

            // Tapping a row opens the store page for that app's package as an ACTION_VIEW intent.
            second.findViewById(R.id.relClickHere).performClick();
            Intent store = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", store.getDataString());
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void exitDialog_withTheFeedUnreachable_cancelClosesItAndExitFinishes() {
        LockSettings settings = open();
        Dialog dialog = exitDialog(settings);
        // An unreachable feed still lets the dialog open, with an empty list.
        assertEquals(0, ((ListView) dialog.findViewById(R.id.listExitApp)).getAdapter().getCount());

        dialog.findViewById(R.id.txtDiaCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog and leaves the screen running.
        assertFalse(settings.isFinishing());

        // A second back press opens a new dialog, and its exit button finishes the screen.
        exitDialog(settings).findViewById(R.id.txtDiaExit).performClick();
        assertTrue(settings.isFinishing());
    }
}
