/*
 * Stand-in for the channel SDK, whose server can't be reached here: it logs what it was handed.
 */
package com.game.plugin;

import android.app.Activity;
import android.util.Log;

public class protocol {
    public static void r(Activity activity) {
        Log.i("protocol", "r: " + activity.getClass().getName());
    }
}
