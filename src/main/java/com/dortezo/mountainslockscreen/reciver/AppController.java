package com.dortezo.mountainslockscreen.reciver;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context for the receivers and arms the lock screen when the app
 * starts: the screen receivers are registered and the 15-second alarm is set.
 */
public class AppController extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        BackgroundManager.getInstance().init(this).StartReciver();
        BackgroundManager.getInstance().init(this).startAlarmManager();
    }
}
