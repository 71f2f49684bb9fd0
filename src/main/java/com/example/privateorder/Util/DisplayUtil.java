package com.example.privateorder.Util;

import android.content.res.Resources;

/**
 * dp to pixels on this device's screen.
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        // Uses the system density, not a Context's. Adding 0.5 rounds to nearest: 13 dp at density
        // 2.75 is 35.75, plus 0.5 is 36.25, which gives 36.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
