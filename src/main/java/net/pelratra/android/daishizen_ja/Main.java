/*
 * Application entry class that initializes its IApplication base with itself on construction.
 */
package net.pelratra.android.daishizen_ja;

import ralrarex.android.ui.IApplication;

public class Main extends IApplication
{
	public Main()
	{
		init(this);
	}
}
