/*
 * Writes a model as ODEM XML into one file. initialize takes the file name from the configuration,
 * and startContext opens the file and writes the header. Each startType writes one type with its
 * dependencies, and finishContext closes the elements and the file. The writer is created in
 * startContext, so the calls must come in this order.
 */
package org.pf.tools.cda.ext.export.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.pf.tools.cda.plugin.export.spi.AModelExporter;
import org.pf.tools.cda.xpi.PluginConfiguration;
import org.pfsw.odem.IExplorationModelObject;
import org.pfsw.odem.IType;

/**
 * Writes the model as ODEM XML into the file set under "cda.export.filename".
 */
public class XmlFileODEMExporter extends AModelExporter
{
	private String filename = null;
	private PrintWriter writer = null;

	public boolean initialize(PluginConfiguration config)
	{
		filename = config.get("cda.export.filename");
		return filename != null;
	}

	public boolean startContext(IExplorationModelObject context)
	{
		try {
			writer = new PrintWriter(filename, StandardCharsets.UTF_8);
		} catch (IOException ex) {
			return false;
		}
		writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		writer.println("<ODEM version=\"1\">");
		writer.println("<context name=\"" + context.getName() + "\">");
		return true;
	}

	public boolean startType(IType type)
	{
		writer.println("<type name=\"" + type.getName() + "\">");
		type.getDependencies().forEach((name, classification) ->
			writer.println("<depends-on name=\"" + name + "\" classification=\"" + classification + "\"/>"));
		writer.println("</type>");
		return true;
	}

	public boolean finishContext(IExplorationModelObject context)
	{
		writer.println("</context>");
		writer.println("</ODEM>");
		writer.close();
		// PrintWriter does not throw on IO errors, so the result reports any write or close
		// failure through its error flag.
		return !writer.checkError();
	}
}
