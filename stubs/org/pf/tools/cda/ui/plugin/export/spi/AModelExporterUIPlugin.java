// Stand-in for CDA's base class of the export UI plug-ins.
package org.pf.tools.cda.ui.plugin.export.spi;

public abstract class AModelExporterUIPlugin
{
}
