/*
 * Checks that SplashScreen types the app name one letter at a time, starts LockSettings exactly
 * once and then finishes.
 */
package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The splash screen types the app name and hands on to LockSettings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splash_typesTheAppNameThenOpensLockSettingsOnceAndFinishes() {
        // Frames wait for the clock, so the icon's animations play out step by step as on a device.
        ShadowChoreographer.setPaused(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView title = splash.findViewById(R.id.textView);
        String name = splash.getString(R.string.app_name);
        String typed = title.getText().toString();
        // At setup the title holds a proper prefix of the name; the failure message shows what was
        // typed so far.
        assertTrue(typed, typed.length() < name.length() && name.startsWith(typed));
        Host.idle(100);
        // Host.idle(100) must add exactly one letter: with two letters typed, the title must equal
        // the name's first three.
        assertEquals(name.substring(0, typed.length() + 1), title.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Up to 200 steps of 16 each, 3200 in all, stopping as soon as the splash is finishing.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Host.idle(16);
        }
        assertTrue(splash.isFinishing());
        assertEquals(LockSettings.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removed the first intent, so null after a further 3000 shows that
        // no second start was queued.
        Host.idle(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(name, title.getText().toString());
    }
}
