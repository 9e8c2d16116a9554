import com.spss.shared.core_tools.system.OSInfo;
import com.spss.shared.core_tools.utils.ConsumeStream;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * Starts itself from the constructor, so creating an instance immediately launches the reader.
 */
public class ReaderRunner extends Thread {
	
	private Process mProcess = null;
	private File mFile;
	
	public ReaderRunner(String name, File file) {
	
		 super(name);
		 mFile = file;
		 this.start();
	 }
	
	public void run() {
		// No file chosen (file chooser cancelled)
		if (mFile == null) {
			return;
		}
		try {
			// The executable lives under the statistics.home property; on a Mac it sits in the
			// sibling MacOS directory.
			StringBuffer path = new StringBuffer(System.getProperty("statistics.home"));
			if (OSInfo.getOSType()==OSInfo.OSType.MAC) {
				path.append(File.separator).append("..").append(File.separator).append("MacOS");
			}
			path.append(File.separator).append("reader");
			
			Vector cmdLine = new Vector();

			cmdLine.add(path.toString());
			cmdLine.add("-external");
			cmdLine.add(mFile.getCanonicalPath());

			mProcess = new ProcessBuilder(cmdLine).start();
			// Both output streams are drained so the child cannot block on a full pipe.
			new ConsumeStream(mProcess.getInputStream(), System.out);
			new ConsumeStream(mProcess.getErrorStream(), System.err);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Waits until the runner has started the process, then stops it. Does nothing if the process
	 * was never started, such as when no file was chosen.
	 */
	public void destroyReader() {
		try {
			join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (mProcess != null)
			mProcess.destroy();
	}
}
