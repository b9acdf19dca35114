// Stand-in for CDA's Preferences.
package org.pf.tools.cda.global;

import java.util.HashMap;

public class Preferences extends HashMap<String, String>
{
	private static final Preferences INSTANCE = new Preferences();

	public static Preferences instance() { return INSTANCE; }

	public String getSetting(String key) { return get(key); }
	public void setSetting(String key, String value) { put(key, value); }
	public String getLastWorksetDirectory() { return System.getProperty("user.dir"); }
}
