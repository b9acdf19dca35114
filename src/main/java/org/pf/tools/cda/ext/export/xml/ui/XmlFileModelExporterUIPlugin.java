/*
 * Lets the user pick a target file and builds the configuration for the XML model exporter.
 * getConfiguration asks for a save file name through one lazily created file dialog controller and
 * stores that name under "cda.export.filename". createExporter then hands that configuration to a
 * new XmlFileODEMExporter. The directory of each confirmed save is kept in the preferences and
 * used as the start directory when the dialog is first built. The constructor must load the NLS
 * texts before getText can resolve dialog titles or action labels.
 */
package org.pf.tools.cda.ext.export.xml.ui;

import java.awt.Frame;
import java.io.File;
import java.util.Locale;

import org.pf.application.ApplicationContext;
import org.pf.file.FileUtil;
import org.pf.mvc.control.file.FileChooserDialogController;
import org.pf.mvc.control.file.FileDialogController;
import org.pf.tools.cda.ext.export.xml.XmlFileODEMExporter;
import org.pf.tools.cda.global.Preferences;
import org.pf.tools.cda.plugin.export.spi.AModelExporter;
import org.pf.tools.cda.ui.plugin.export.spi.AModelExporterUIPlugin;
import org.pf.tools.cda.xpi.PluginConfiguration;
import org.pfsw.odem.IExplorationModelObject;

/**
 * UI plugin for exporting the entire model as XML into a file.
 * 
 * @see org.pf.tools.cda.ext.export.xml.XmlFileODEMExporter
 *
 */
public class XmlFileModelExporterUIPlugin extends AModelExporterUIPlugin
{
	/**
	 * Returned by getPluginProvider.
	 */
	private static final String VENDOR = "Example Vendor Ltd.";
	
    // File patterns for file selection in import / export dialog
    protected static final String FILENAME_PATTERN = "*.odem";
    
	// Preference settings for import/export dir
    protected  static final String PS_EXPORT_XML_DIR = "last.model.export.xml.directory";
    
    // NLS file constants
    private static final String CONTEXT_ID = "CDA_EXT";
    /**
     * Both title keys are passed to setDialogTitles, in import-then-export order.
     */
    public static final String TXT_WT_XML_EXPORT_MODEL = "window.title.ExportModelAsXml";
    public static final String TXT_WT_XML_IMPORT_MODEL = "window.title.ImportModelFromXml";

    /**
     * Null until the first dialog request; afterwards the same controller is reused, so its
     * directory and search pattern carry over between exports.
     */
    private FileDialogController 		fileDialogController = null;
	
	/**
	 * Return the value of the instance variable.
	 *
	 * @return FileDialogController
	 */
	protected FileDialogController getFileDialogController()
	{
		return this.fileDialogController;
	}
	/**
	 * Set the value of the instance variable.
	 * 
	 * @param newValue The new value for the instance variable.
	 */
	protected void setFileDialogController(FileDialogController newValue)
	{
		this.fileDialogController = newValue;
	}

    /**
     * Constructor
     * 
     */
    public XmlFileModelExporterUIPlugin()
    {
        // Registers the texts under CONTEXT_ID; every getText call below looks them up in this
        // context.
        ApplicationContext.current().loadTextFromNLSiniFile(CONTEXT_ID, "cda_ext_nls");
    }

    /* (non-Javadoc)
     * @see org.pf.tools.cda.ui.plugin.export.spi.AModelExporterUIPlugin#createExporter(org.pf.tools.cda.xpi.PluginConfiguration)
     */
    public AModelExporter createExporter(PluginConfiguration config)
    {
    	// A fresh exporter is created for each call and initialized with the given configuration,
    	// which is expected to carry the chosen file name.
    	XmlFileODEMExporter exporter = new XmlFileODEMExporter();
    	exporter.initialize(config);
    	return exporter;
    }

	/**
	 * @see org.pf.tools.cda.ui.plugin.export.spi.AModelExporterUIPlugin#getActionText(java.util.Locale, org.pfsw.odem.IExplorationModelObject)
	 */
	public String getActionText(Locale locale, IExplorationModelObject object)
	{
		return getText("action.label.ExportModelToXmlFile");
	}

	public String getToolTipText(Locale locale, IExplorationModelObject object)
	{
		return getText("help.export.model.xml.file");
	} 
  
    public String getPluginProvider()
    {
    	return VENDOR;
    }

	public String getPluginVersion()
	{
    	return "1.0";
	}

	public PluginConfiguration getConfiguration(Frame parent)
	{
		String 				filename = null;
		PluginConfiguration config = new PluginConfiguration();
		
		// A null result means the user cancelled, and null is then returned as the configuration.
		filename = userSelectFileNameForSave(parent, null);
		if (filename == null) return null;
		// Forces the extension, so "model" becomes "model.odem" and "model.xml" becomes
		// "model.xml.odem".
		if ( ! filename.endsWith(".odem")) filename = filename + ".odem";
    	config.set("cda.export.filename", filename);
		return config;
	}

    protected String userSelectFileNameForSave(Frame parent, String oldFilename)
    {
        String 					  filename = null;
		FileDialogController 	controller = fileDialogController(parent);
        File 					  file;
        
        // Without an old name, the pattern is reset to "*.odem", replacing any pattern left over
        // from an earlier call on the reused controller.
        if (oldFilename == null) {
        	controller.setSearchPattern(FILENAME_PATTERN);
        } 
        else {
        	file = new File(oldFilename);
        	controller.setDirectory(file.getPath());
        	controller.setSearchPattern(file.getName());
        } 
        // The last export directory is stored only after a confirmed selection; on cancel the
        // preference stays unchanged.
        if (controller.selectForSave()) {
            filename = controller.getFullFileName();
            setLastExportDir(controller.getDirectory());
        }
        return filename;
    }

    protected FileDialogController fileDialogController(Frame parent)
    {
    	// Only the first call sets titles, pattern and start directory; later calls return the
    	// existing controller and ignore the given parent frame.
    	if (getFileDialogController() == null) {
    		FileDialogController controller = new FileChooserDialogController(parent);
    		setFileDialogController(controller);

    		controller.setDialogTitles(
    				getText(TXT_WT_XML_IMPORT_MODEL),
    				getText(TXT_WT_XML_EXPORT_MODEL));
    		controller.setSearchPattern(FILENAME_PATTERN);
    		controller.setDirectory(getLastExportDir());
    	}
    	return getFileDialogController();
    }

    protected void setLastExportDir(String dir)
    {
    	// The directory is stored in the form returned by FileUtil.javaFilename.
    	prefs().setSetting(PS_EXPORT_XML_DIR, fileUtil().javaFilename(dir));
    }
    
    protected String getLastExportDir()
    {
    	String dir = prefs().getSetting(PS_EXPORT_XML_DIR);
    	// With no stored export directory, the last workset directory is used instead.
    	if (dir == null) dir = prefs().getLastWorksetDirectory();
    	return dir;
    }
    
    protected String getText(String textId)
    {
    	return ApplicationContext.current().getText(CONTEXT_ID, textId);
    }
    
    protected Preferences prefs() { return Preferences.instance(); }
    protected FileUtil fileUtil() { return FileUtil.current(); }
    
}
