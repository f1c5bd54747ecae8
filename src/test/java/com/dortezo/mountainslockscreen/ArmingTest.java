/*
 * Checks how the lock screen gets armed and shown by the app's receivers and the alarm. The
 * helpers send broadcasts and then idle the main looper, so the work the receivers post runs
 * before each assertion. Started activities are taken off the application's queue one at a time,
 * so the null checks prove how many starts happened. The phone-state tests follow the is_ringing
 * and is_lock_status flags through a ringing call and its end.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.dortezo.mountainslockscreen.reciver.Bootreciver;
import com.dortezo.mountainslockscreen.reciver.LockScreenReceiver;
import com.dortezo.mountainslockscreen.reciver.RecivedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Arming the lock screen: app start, the alarm, screen off, boot and phone calls. */
@RunWith(RobolectricTestRunner.class)
public class ArmingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts only LockScreenReceiver instances among the receivers that match the action. Other
     * receivers registered for the same action do not change the count, so a result of 1 means
     * exactly one lock receiver is registered.
     */
    private int lockReceivers(String action) {
        int count = 0;
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(new Intent(action))) {
            count += receiver instanceof LockScreenReceiver ? 1 : 0;
        }
        return count;
    }

    /**
     * Idling at zero runs whatever the receivers posted to the main looper, so the following
     * checks see its effects.
     */
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        Host.idle(0);
    }

    private void phone(String state) {
        broadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    /**
     * Consumes one entry from the started-activity queue, so two calls in a row require two
     * separate starts.
     */
    private void assertLockScreenStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void appStart_registersTheScreenReceiverAndSetsTheAlarm_whichArmsAgainWhenItFires() {
        // Lets the work posted at app start run before anything is counted.
        Host.idle(0);
        assertEquals(1, lockReceivers(Intent.ACTION_SCREEN_OFF));
        assertEquals(1, lockReceivers(Intent.ACTION_SCREEN_ON));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The expected time is 15000 ms after now, with 2000 ms of slack because the alarm was set
        // at an earlier moment than this clock read.
        assertEquals(System.currentTimeMillis() + 15000, alarm.triggerAtTime, 2000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Bootreciver.class.getName(), fired.getComponent().getClassName());
        // Reading the next alarm removes it, so a null here means only one alarm was scheduled.
        assertNull(alarms.getNextScheduledAlarm());

        // As the system hands the alarm to the manifest's receiver (Robolectric would also hand an
        // explicit broadcast to the receivers registered at run time).
        new Bootreciver().onReceive(app, fired);
        Host.idle(0);

        // Rearming keeps the one screen receiver, so a screen off opens one lock screen.
        assertEquals(1, lockReceivers(Intent.ACTION_SCREEN_OFF));
        assertEquals(System.currentTimeMillis() + 15000, alarms.getNextScheduledAlarm().triggerAtTime, 2000);
    }

    @Test
    public void screenOffAndBoot_startTheLockScreenInANewTask_unlessTheLockIsOff() {
        Host.idle(0);
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertLockScreenStarted();
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertLockScreenStarted();
        // After the two matching starts the queue is empty, so screen off and boot each started
        // exactly one lock screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // commit writes synchronously, so the next broadcast already sees lock set to false.
        Host.pref().edit().putBoolean("lock", false).commit();
        broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void ringingCall_liftsTheLockScreen_whichComesBackWhenTheCallEnds() {
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // Laid out at 480 x 800 so it can be found and compared in the window list below.
        View overlay = Host.overlay();

        // A ringing call both finishes the activity and removes the overlay window.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(lock.isFinishing());
        assertFalse(Host.windows().contains(overlay));
        broadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // 1500 ms gives any delayed start triggered by the screen turning on during the call time
        // to run; none may happen.
        Host.idle(1500);
        assertNull(shadowOf(app).getNextStartedActivity());

        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertLockScreenStarted();
        // Once the call goes idle the lock screen comes back and both flags are reset to false
        // (the default passed is true, so a missing key would fail).
        assertFalse(RecivedPref.getPref(app, "is_ringing", true));
        assertFalse(RecivedPref.getPref(app, "is_lock_status", true));
    }

    @Test
    public void callEndingWithoutRinging_showsNothing() {
        Host.idle(0);
        // With no earlier ringing state, an idle phone state must not start anything.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
