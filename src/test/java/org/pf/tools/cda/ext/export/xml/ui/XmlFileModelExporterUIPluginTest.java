/*
 * Checks the export plug-in end to end. The action text must match the menu entry. An export
 * through CdaHost uses a dialog controller that picks a temp file instead of asking the user, and
 * the result must contain ArrayList with its extends dependency, parse as XML, and leave the temp
 * file's folder as the last export directory.
 */
package org.pf.tools.cda.ext.export.xml.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.pf.mvc.control.file.FileDialogController;
import org.pf.tools.cda.CdaHost;

public class XmlFileModelExporterUIPluginTest
{
	@Test
	public void actionTextIsReadFromNlsFile()
	{
		assertEquals("Export Model to XML File...", new XmlFileModelExporterUIPlugin().getActionText(null, null));
	}

	@Test
	public void exportWritesModelIntoChosenFile() throws Exception
	{
		File file = File.createTempFile("model", "");
		// The assertions read this file, so the plug-in must add .odem to the chosen name; both
		// files are deleted on exit.
		File odem = new File(file + ".odem");
		file.deleteOnExit();
		odem.deleteOnExit();
		XmlFileModelExporterUIPlugin plugin = new XmlFileModelExporterUIPlugin();
		plugin.setFileDialogController(new FileDialogController()
		{
			public boolean selectForSave()
			{
				fullFileName = file.getPath();
				directory = file.getParent();
				return true;
			}
		});
		assertTrue(CdaHost.exportModel(plugin, "java.util.ArrayList"));
		assertTrue(Files.readString(odem.toPath()).contains("<type name=\"java.util.ArrayList\">\n<depends-on name=\"java.util.AbstractList\" classification=\"extends\"/>"));
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(odem);
		assertEquals(file.getParent(), plugin.getLastExportDir());
	}
}
