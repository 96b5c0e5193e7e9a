/*
 * File filter that accepts only directories and rejects everything else.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
	@Override
	public final boolean accept(final File file) {
		return file.isDirectory();
	}
}
