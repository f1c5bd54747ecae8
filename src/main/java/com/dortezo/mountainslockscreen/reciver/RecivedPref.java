package com.dortezo.mountainslockscreen.reciver;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Flags that LockScreenReceiver keeps across broadcasts ("is_ringing", "is_lock_status"), stored
 * in the default shared preferences because each broadcast gets a new receiver.
 */
public class RecivedPref {

    public static boolean getPref(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void setPref(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }
}
