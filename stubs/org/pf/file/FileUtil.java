// Stand-in for the PF library's FileUtil.
package org.pf.file;

public class FileUtil
{
	private static final FileUtil CURRENT = new FileUtil();

	public static FileUtil current() { return CURRENT; }

	public String javaFilename(String filename) { return filename.replace('\\', '/'); }
}
