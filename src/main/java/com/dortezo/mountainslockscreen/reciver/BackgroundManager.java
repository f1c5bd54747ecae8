/*
 * A lazily created single instance holds a context. From it, the instance sends a broadcast to
 * RepeateReciver and sets a one-shot wake-up alarm that fires Bootreciver. Callers chain
 * init(context) before either action. Bootreciver calls both again, so the pair repeats every
 * period.
 */
package com.dortezo.mountainslockscreen.reciver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class BackgroundManager {

    private static BackgroundManager mInstance;
    private Context ctx;

    // delay before the alarm fires (15 seconds)
    private final static int period = 15000;

    private BackgroundManager() {
    }

    public static BackgroundManager getInstance() {
        if (mInstance != null) {
            return BackgroundManager.mInstance;

        }
        BackgroundManager.mInstance = new BackgroundManager();

        return BackgroundManager.mInstance;

    }

    /**
     * Overwrites the stored context on each call and returns this for chaining.
     */
    public BackgroundManager init(Context ctx) {

        this.ctx = ctx;
        return this;

    }

    public void StartReciver() {
        try {

            Intent intent = new Intent(ctx, RepeateReciver.class);
            ctx.sendBroadcast(intent);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * RTC_WAKEUP counts from the wall clock and wakes the device; the alarm fires once, period ms
     * after now.
     */
    public void startAlarmManager() {

        checkContext();
        Intent intent = new Intent(ctx, Bootreciver.class);
        intent.putExtra("type", "startlockserviceFromAM");
        AlarmManager alarmManager = (AlarmManager) ctx
                .getSystemService(Context.ALARM_SERVICE);

        // Request code 95714 reuses a matching pending intent, so repeated calls replace the
        // previous alarm instead of stacking; from target SDK 31 on it must be FLAG_IMMUTABLE.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + period,
                PendingIntent.getBroadcast(ctx, 95714, intent, PendingIntent.FLAG_IMMUTABLE));

    }


    /**
     * Throws RuntimeException if init has not stored a context, before any alarm work;
     * StartReciver skips this check and only prints exceptions.
     */
    private void checkContext() {
        if (ctx == null) {

            throw new RuntimeException("Context can not be null: Initialize context first");

        }

    }
}
