// Stand-in for the PF library's ApplicationContext.
package org.pf.application;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Properties;

public class ApplicationContext extends HashMap<String, Properties>
{
	private static final ApplicationContext CURRENT = new ApplicationContext();

	public static ApplicationContext current() { return CURRENT; }

	public void loadTextFromNLSiniFile(String contextId, String baseName)
	{
		Properties texts = new Properties();
		try {
			texts.load(getClass().getResourceAsStream("/" + baseName + ".ini"));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		put(contextId, texts);
	}

	public String getText(String contextId, String textId) { return get(contextId).getProperty(textId); }
}
