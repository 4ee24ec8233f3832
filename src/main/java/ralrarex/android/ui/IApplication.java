package ralrarex.android.ui;

import android.app.Application;

import java.util.Locale;

import ralrarex.android.util.Language;
import ralrarex.common.cfg.Config;

/**
 * Base of the application entry class, which the manifest names, so Android constructs it at
 * process start.
 */
public class IApplication extends Application
{
	/** The current application. */
	protected static Application application_;

	/**
	 * Records the current application and sets Config.LANGUAGE from the device locale.
	 */
	public void init(Application application)
	{
		application_ = application;
		Config.LANGUAGE = Locale.JAPANESE.getLanguage().equals(Locale.getDefault().getLanguage()) ?
			Language.JAPANESE : Language.ENGLISH;
	}
}
