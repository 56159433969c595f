/*
 * Pins an activity to the orientation it has now, or hands the choice back to the system.
 */
package com.privero.andlib.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

public class ActivityUtil {

    public static void lockScreenOrientation(Activity activity) {
        // Only landscape is checked, so any other value, including undefined, locks to portrait.
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void unlockScreenOrientation(Activity activity) {
        // UNSPECIFIED lets the system choose the orientation again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
