package com.dortezo.mountainslockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen types the app name and hands on to LockSettings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splash_typesTheAppNameThenOpensLockSettingsAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView title = splash.findViewById(R.id.textView);
        String name = splash.getString(R.string.app_name);
        // Robolectric plays the icon's animations at once, moving its clock past their end.
        assertEquals(LockSettings.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        String typed = title.getText().toString();
        assertTrue(typed, typed.length() < name.length() && name.startsWith(typed));
        Host.idle(100);
        assertEquals(name.substring(0, typed.length() + 1), title.getText().toString());
        Host.idle(3000);
        assertEquals(name, title.getText().toString());
    }
}
