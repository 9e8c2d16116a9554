import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the file chooser show folders and reader files (*.spv) only, whatever their case.
 */
public class ReaderFileFilter extends FileFilter {

	public boolean accept(File file) {
		// Locale.ROOT keeps the lowercasing the same under every default locale, so "B.SpV"
		// matches.
		return file.isDirectory() || file.getName().toLowerCase(Locale.ROOT).endsWith(".spv");
	}

	public String getDescription() {
		return "Reader files (*.spv)";
	}
}
