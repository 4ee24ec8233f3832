/*
 * Stand-in for the Unity engine's player view (the engine itself is not rebuilt here): a plain view
 * that takes focus, as the engine does for its input, and records the activity it is created for,
 * which is what the plugins read.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }
}
