/*
 * Binds the settings screen to the default shared preferences. Each switch mirrors one boolean key
 * and writes it on every change, the security row shows and sets "pass_type", and three rows open
 * other screens. onCreate starts a PromoFeed task that reads the feed off the main thread and
 * replaces promoApps once it finishes. The exit dialog reads promoApps when back is pressed, so it
 * lists no apps before the feed arrives or when reading fails. onResume refreshes the security
 * label.
 */
package com.dortezo.mountainslockscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.dortezo.mountainslockscreen.reciver.ScrollableListView;
import com.dortezo.mountainslockscreen.reciver.adapterExitAd;
import com.dortezo.mountainslockscreen.utill.EmojiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The main screen: one row for each setting that the lock screen reads, and the rows that open the
 * screens setting a lock, the wallpaper and a preview. Back opens the exit dialog, which lists the
 * promoted apps from the feed whose address is the setting "promo_feed" (default a_lnk).
 */
public class LockSettings extends AppCompatActivity {

    private SharedPreferences pref;
    private TextView security;
    /** The promoted apps, "icon@@@package@@@title" each, once the feed has been read. */
    private String[] promoApps = new String[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        // This screen stores a key only when its switch changes. Until then, the shown state comes
        // from these defaults.
        bindSwitch(R.id.systemlock, "lock", true);
        bindSwitch(R.id.sound, "sound", true);
        bindSwitch(R.id.vib, "vib", true);
        bindSwitch(R.id.visb, "visbilty", true);
        bindSwitch(R.id.format, "format", false);

        security = findViewById(R.id.security);
        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSecurity();
            }
        });
        bindScreen(R.id.voicelock, VoiceLockActivity.class);
        bindScreen(R.id.bg, Wall.class);
        bindScreen(R.id.prev, LockActivity.class);

        // The task starts on every creation, so a recreated screen reads the feed again.
        new PromoFeed().execute(pref.getString("promo_feed", EmojiUtils.a_lnk));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A lock set on another screen shows here on return.
        showSecurity();
    }

    private void showSecurity() {
        int[] names = {R.string.none, R.string.emoji, R.string.patter};
        // The array is indexed by the stored "pass_type", so that value must be 0, 1 or 2, in the
        // order none, emoji, pattern. For example, the 2 stored by InsertPatternActivity shows the
        // pattern name.
        security.setText(getString(R.string.security_lock) + ": " + getString(names[pref.getInt("pass_type", 0)]));
    }

    private void bindSwitch(int id, final String key, boolean defValue) {
        SwitchCompat row = findViewById(id);
        row.setChecked(pref.getBoolean(key, defValue));
        row.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // commit returns only after the toggled value is stored.
                pref.edit().putBoolean(key, isChecked).commit();
            }
        });
    }

    private void bindScreen(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LockSettings.this, screen));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
    }

    /** None stores "pass_type" 0 at once; the emoji PIN and the pattern are set on their screens. */
    private void chooseSecurity() {
        CharSequence[] choices = {getString(R.string.none), getString(R.string.emoji), getString(R.string.patter)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.security_lock)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which follows the order of choices: 0 is none, 1 is emoji and 2 is
                        // pattern. Only none is stored here. The other two leave "pass_type" as it
                        // is and open a screen instead.
                        if (which == 0) {
                            pref.edit().putInt("pass_type", 0).commit();
                            // The label is refreshed directly, since picking from the dialog does
                            // not pass through onResume.
                            showSecurity();
                        } else {
                            // Choice 1 opens ThemeActivity and choice 2 opens
                            // LayoutPatternActivity. The type shown updates in onResume on return.
                            startActivity(new Intent(LockSettings.this,
                                    which == 1 ? ThemeActivity.class : LayoutPatternActivity.class));
                            overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        }
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // The dialog is rebuilt on each back press, so it shows promoApps as they stand at that
        // moment.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottom_exit_dialog);
        ScrollableListView list = dialog.findViewById(R.id.listExitApp);
        list.setExpanded(true);
        list.setAdapter(new adapterExitAd(this, promoApps));
        dialog.findViewById(R.id.txtDiaCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.txtDiaExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit dismisses the dialog and then finishes the screen. Cancel only dismisses
                // it.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /** Reads the promo feed off the main thread. */
    private class PromoFeed extends AsyncTask<String, Void, String[]> {
        @Override
        protected String[] doInBackground(String... feed) {
            // Only the first argument is read, and the single execute call passes the feed address
            // there.
            return readPromoApps(feed[0]);
        }

        @Override
        protected void onPostExecute(String[] apps) {
            // onPostExecute runs on the main thread, so this write cannot overlap onBackPressed
            // reading the field.
            promoApps = apps;
        }
    }

    /**
     * Reads the feed: a JSON object whose array under EmojiUtils.TAG_A holds the promoted apps. An
     * unreachable or unreadable feed gives none.
     */
    private static String[] readPromoApps(String feed) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(feed).openConnection();
            // Each timeout is 5 seconds, so an unreachable or stalled host ends in an IOException,
            // which yields no apps.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read blocks until it has at least one byte or reaches the end of the stream, so
                // the loop ends at the end of the stream (-1).
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            } finally {
                // Runs after try-with-resources has closed the stream, whether reading succeeded
                // or threw.
                connection.disconnect();
            }
            // A body that is not a JSON object, or that lacks the array, throws JSONException and
            // yields the empty result below.
            JSONArray apps = new JSONObject(body.toString("UTF-8")).getJSONArray(EmojiUtils.TAG_A);
            String[] result = new String[apps.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = apps.getString(i);
            }
            return result;
        } catch (IOException | JSONException e) {
            // Failure gives an empty array rather than null, so the exit dialog's adapter is
            // handed an empty list.
            return new String[0];
        }
    }
}
