// Stand-in for CDA's export SPI.
package org.pf.tools.cda.plugin.export.spi;

import org.pf.tools.cda.xpi.PluginConfiguration;
import org.pfsw.odem.IExplorationModelObject;
import org.pfsw.odem.IType;

public abstract class AModelExporter
{
	public abstract boolean initialize(PluginConfiguration config);
	public abstract boolean startContext(IExplorationModelObject context);
	public abstract boolean startType(IType type);
	public abstract boolean finishContext(IExplorationModelObject context);
}
