package com.dortezo.mountainslockscreen.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers the screen on/off and boot receivers at runtime on the application context, once for
 * that context: later broadcasts, such as each rearm of the alarm, find them registered.
 */
public class RepeateReciver extends BroadcastReceiver {
    private static Context registeredOn;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            Context ctx = AppController.getAppContext();
            if (ctx == registeredOn)
                return;

            LockScreenReceiver rb = new LockScreenReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            ctx.registerReceiver(rb, intentFilter);


            Bootreciver bootreciver = new Bootreciver();

            IntentFilter intentFilter1 = new IntentFilter();
            intentFilter1.addAction("android.intent.action.BOOT_COMPLETED");
            intentFilter1.addAction("android.intent.action.QUICKBOOT_POWERON");
            ctx.registerReceiver(bootreciver, intentFilter1);
            registeredOn = ctx;


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
