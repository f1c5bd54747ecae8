/*
 * Opens LockActivity when the screen turns off or boot completes, if the lock preference is on,
 * and opens it again after a call. Call handling keeps two flags in RecivedPref. is_ringing is set
 * while the phone rings, and is_lock_status is set when the screen turns on during ringing. When
 * the state returns to idle with both flags set, the lock screen opens; both flags are then
 * cleared.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dortezo.mountainslockscreen.LockActivity;

public class LockScreenReceiver extends BroadcastReceiver {


    private static final String TAG = "LockScreenReceiver_";
    private SharedPreferences pref;

    @Override
    public void onReceive(Context context, Intent intent) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        // SCREEN_ON needs no action here; the delayed check further down handles it.
        if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {

        } else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            try {
                Log.e(TAG, "onReceive: ON/OFF....");
                lock(pref, context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {


            try {

                lock(pref, context);

            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        try {

            // Screen and boot intents carry no EXTRA_STATE, so phoneState is null and the equals
            // below throws into the empty catch. The SCREEN_ON check is posted before that point.
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);


            if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                Log.e(TAG, "onReceive: SCREEN ON....");

                // The Handler binds to the looper of the thread running onReceive. The check runs
                // 1500 ms later and reads is_ringing then, not now.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Actions to do after 1.5 seconds
                        if (RecivedPref.getPref(context, "is_ringing", false)) {
                            RecivedPref.setPref(context, "is_lock_status", true);
                            Log.e(TAG, "onReceive: LOCK true WHEN ringing....");
                        }
                    }
                }, 1500);
            }


            if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                Log.e(TAG, "onReceive: RINGING....");
                // Sends an implicit broadcast with action broadCastName and call_state
                // CALL_STATE_RINGING to any receiver registered on that action.
                Intent data = new Intent("broadCastName");
                data.putExtra("call_state", TelephonyManager.CALL_STATE_RINGING);
                context.sendBroadcast(data);
                RecivedPref.setPref(context, "is_ringing", true);

            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                try {
                    Log.e(TAG, "onReceive: IDLE.");
                    // Example: RINGING sets is_ringing, and SCREEN_ON 1.5 s later sets
                    // is_lock_status, so IDLE finds both true and locks. A call with no screen-on
                    // only clears the flags.
                    if (RecivedPref.getPref(context, "is_ringing", false) && RecivedPref.getPref(context, "is_lock_status", false)) {


                        lock(pref, context);
                        Log.e(TAG, "onReceive: LOCK WHEN ringing end....");
                    }
                    RecivedPref.setPref(context, "is_ringing", false);
                    RecivedPref.setPref(context, "is_lock_status", false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


        } catch (Exception e) {
        }


    }

    /**
     * Does nothing unless the lock preference is true, which is the default when unset. NEW_TASK
     * is needed when starting from a non-activity context; SINGLE_TOP reuses a LockActivity
     * already on top instead of stacking another.
     */
    void lock(SharedPreferences pref, Context context) {
        if (pref.getBoolean("lock", true)) {

            Intent intent = new Intent(context, LockActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


            context.startActivity(intent);


        }
    }
}
