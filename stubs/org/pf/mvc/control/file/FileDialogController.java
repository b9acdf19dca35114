// Stand-in for the PF library's FileDialogController.
package org.pf.mvc.control.file;

public abstract class FileDialogController
{
	protected String directory;
	protected String searchPattern;
	protected String saveTitle;
	protected String fullFileName;

	public void setDialogTitles(String openTitle, String saveTitle) { this.saveTitle = saveTitle; }
	public void setSearchPattern(String pattern) { searchPattern = pattern; }
	public void setDirectory(String dir) { directory = dir; }
	public String getDirectory() { return directory; }
	public String getFullFileName() { return fullFileName; }
	public abstract boolean selectForSave();
}
