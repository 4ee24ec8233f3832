/*
 * Stand-in for the channel SDK's request to its server, which can't be reached here: it logs what it
 * was handed.
 */
package utils.gamebox.req;

import android.app.Activity;
import android.util.Log;

public class ProtocolBase {
    public static void postRequest(Activity activity) {
        Log.i("ProtocolBase", "postRequest: " + activity.getClass().getName());
    }
}
