/*
 * Program-wide build switches, the target platform and a few run-time settings, all held as static
 * fields. The final booleans are compile-time constants, so code guarded by them can be dropped by
 * the compiler when they are false.
 */
package ralrarex.common.cfg;

/**
 * 自分の所の変数.
 * コンパイルフラグとか
 *
 */
public class Config
{
	/**
	 * デバッグ用コンパイルフラグ.
	 */
	public static final boolean DEBUG = true;

	public static final boolean NUMPADCONTROL = false;

	public static final boolean USE_MEXA_UNIT1 = true;

	/**
	 * 記録用メモリ使用フラグ.
	 */
	public static final boolean USE_MEMORY = true;

	/**
	 * ヒープメモリにセーブデータを保存フラグ.
	 */
	public static final boolean USE_HEAP_STORAGE = true;

	public static final boolean COUNT_ENABLE = true;

	/**
	 * 未使用チェックのコンパイルフラグ.
	 */
	public static final boolean USE_UNUSE_CHECK = true;

	public static final boolean PTW = false;

	/**
	 * Unlike the other flags this one is not final, so it can be changed while the program runs.
	 */
	public static boolean FAST_BRIGHTNESS = true;

	public static final boolean PRINT = true;

    /**
     * Platform codes; APPLI_TYPE below is fixed to the Android value.
     */
    public static final int APPLITYPE_DOCOMO = 0;
    public static final int APPLITYPE_SOFTBANK = 1;
    public static final int APPLITYPE_ANDROID = 2;

    /** アプリケーションタイプ(DOCOMO,SOFTBANK,ANDROID) */
    public static final int APPLI_TYPE = APPLITYPE_ANDROID;

	public static final boolean POST_MARK = true;

	/**
	 * Not final; starts at -1 until something sets it at run time.
	 */
	public static int LANGUAGE = -1;
}
