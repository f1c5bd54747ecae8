/*
 * On any broadcast it receives, re-sends the RepeateReciver broadcast and rearms the alarm using
 * the application context. It does not read the intent's type extra, and it prints any failure.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Bootreciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            BackgroundManager.getInstance().init(AppController.getAppContext()).StartReciver();

            BackgroundManager.getInstance().init(AppController.getAppContext()).startAlarmManager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
