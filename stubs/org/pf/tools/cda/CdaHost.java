// Stand-in for CDA: runs the plug-in's export action on a model of the named classes.
package org.pf.tools.cda;

import java.util.LinkedHashMap;
import java.util.Map;

import org.pf.tools.cda.ext.export.xml.ui.XmlFileModelExporterUIPlugin;
import org.pf.tools.cda.plugin.export.spi.AModelExporter;
import org.pf.tools.cda.xpi.PluginConfiguration;
import org.pfsw.odem.IExplorationModelObject;
import org.pfsw.odem.IType;

public class CdaHost
{
	public static void main(String[] args) throws Exception
	{
		System.out.println("Exported: " + exportModel(new XmlFileModelExporterUIPlugin(), args));
	}

	public static boolean exportModel(XmlFileModelExporterUIPlugin plugin, String... classNames) throws Exception
	{
		System.out.println(plugin.getActionText(null, null));
		System.out.println(plugin.getToolTipText(null, null));
		PluginConfiguration config = plugin.getConfiguration(null);
		if (config == null) return false;
		AModelExporter exporter = plugin.createExporter(config);
		IExplorationModelObject context = () -> "workset";
		if (!exporter.startContext(context)) return false;
		for (String className : classNames)
		{
			Class<?> type = Class.forName(className);
			Map<String, String> dependencies = new LinkedHashMap<>();
			// Records only direct superclass and interfaces; CDA also reports other references
			// found in class files.
			if (type.getSuperclass() != null) dependencies.put(type.getSuperclass().getName(), "extends");
			for (Class<?> each : type.getInterfaces()) dependencies.put(each.getName(), "implements");
			exporter.startType(new IType()
			{
				public String getName() { return className; }
				public Map<String, String> getDependencies() { return dependencies; }
			});
		}
		return exporter.finishContext(context);
	}
}
