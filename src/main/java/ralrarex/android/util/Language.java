package ralrarex.android.util;

import ralrarex.common.cfg.Config;

/**
 * Language codes held in Config.LANGUAGE, and the program's own translations. This build ships no
 * text of its own here, so both translate methods hand back the very object they were given and
 * RalrarexText.LT falls through to its table.
 */
public class Language
{
	public static final int JAPANESE = 0;
	public static final int ENGLISH = 1;

	public static boolean japanese()
	{
		return Config.LANGUAGE == JAPANESE;
	}

	public static String translateText(String s)
	{
		return s;
	}

	public static String translateSoftLabel(String s)
	{
		return s;
	}
}
