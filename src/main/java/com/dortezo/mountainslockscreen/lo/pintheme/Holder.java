/*
 * Holds one adapter row's three views, looked up once, for reuse.
 */
package com.dortezo.mountainslockscreen.lo.pintheme;

import android.widget.FrameLayout;
import android.widget.ImageView;

class Holder {
    ImageView imbg;
    FrameLayout rls;
    ImageView select;
}
