package ralrarex.android.util;

public class StringUtil
{
	/**
	 * Replaces every occurrence of from with to.
	 */
	public static String replace(String src, String from, String to)
	{
		return src.replace(from, to);
	}

	/**
	 * Fills the placeholder "<0>" with sub, e.g. ("Enter up to <0> characters.", "14").
	 */
	public static String replace(String src, String sub)
	{
		return replace(src, "<0>", sub);
	}
}
