// Stand-in for CDA's PluginConfiguration.
package org.pf.tools.cda.xpi;

import java.util.HashMap;

public class PluginConfiguration extends HashMap<String, String>
{
	public void set(String key, String value) { put(key, value); }
}
