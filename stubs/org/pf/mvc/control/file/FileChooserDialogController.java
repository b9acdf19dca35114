// Stand-in for the PF library's FileChooserDialogController: a Swing save dialog.
package org.pf.mvc.control.file;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class FileChooserDialogController extends FileDialogController
{
	private Frame parent;

	public FileChooserDialogController(Frame parent) { this.parent = parent; }

	public boolean selectForSave()
	{
		JFileChooser chooser = new JFileChooser(directory);
		chooser.setDialogTitle(saveTitle);
		chooser.setFileFilter(new FileNameExtensionFilter(searchPattern, searchPattern.replace("*.", "")));
		if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) return false;
		File file = chooser.getSelectedFile();
		fullFileName = file.getPath();
		directory = file.getParent();
		return true;
	}
}
