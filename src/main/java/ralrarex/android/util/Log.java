package ralrarex.android.util;

import ralrarex.common.cfg.Config;

/**
 * The program's log, printed to Android's log while Config.PRINT is on.
 */
public class Log
{
	private static final String TAG = "ralrarex";

	public static void println(String s)
	{
		if (Config.PRINT) {
			android.util.Log.d(TAG, s);
		}
	}

	public static void info(String s)
	{
		if (Config.PRINT) {
			android.util.Log.i(TAG, s);
		}
	}
}
