/*
 * Checks that ReaderRunner starts a child process on a temporary .spv file, that the child's
 * output reaches System.out, and that destroyReader stops the child both after it has started and
 * while it is still starting. A null file starts no child. ReaderFileFilter matches the extension
 * in any case, only at the end of the name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReaderRunnerTest {

	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Test
	public void launchesReaderOnFileAndStopsIt() throws Exception {
		System.setProperty("statistics.home", "stubs");
		File file = mFolder.newFile("a.spv");
		// Five bytes, which matches the "5 bytes" expected below.
		Files.writeString(file.toPath(), "12345");
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes the copied child output visible in the buffer at once.
		System.setOut(new PrintStream(out, true));
		ReaderRunner runner = new ReaderRunner("Reader", file);
		try {
			runner.join();
			String line = "reader: " + file.getCanonicalPath() + " 5 bytes";
			// The output arrives asynchronously, so this polls up to 50 times at 100 ms, about
			// five seconds.
			for (int i = 0; i < 50 && !out.toString().contains(line); i++) {
				Thread.sleep(100);
			}
			assertTrue(out.toString(), out.toString().contains(line));
			// The child handle is taken before destroyReader, so its exit can still be awaited
			// afterwards.
			ProcessHandle reader = ProcessHandle.current().children().findFirst().get();
			runner.destroyReader();
			reader.onExit().get(5, TimeUnit.SECONDS);
			// Stopped while its runner is still starting it, the reader must not outlive the stop.
			runner = new ReaderRunner("Reader", file);
			runner.destroyReader();
			runner.join();
			// Each remaining child must exit within five seconds, or get throws TimeoutException
			// and the test fails.
			for (ProcessHandle child : ProcessHandle.current().children().toArray(ProcessHandle[]::new)) {
				child.onExit().get(5, TimeUnit.SECONDS);
			}
		} finally {
			System.setOut(console);
			// Runs even after a failed assertion, so the last runner's child is stopped too.
			runner.destroyReader();
		}
	}

	@Test
	public void cancelledChooserLaunchesNothing() throws Exception {
		ReaderRunner runner = new ReaderRunner("Reader", null);
		runner.join();
		runner.destroyReader();
		assertEquals(0, ProcessHandle.current().children().count());
	}

	@Test
	public void filterShowsFoldersAndSpvFilesOnly() throws Exception {
		ReaderFileFilter filter = new ReaderFileFilter();
		assertTrue(filter.accept(new File("a.spv")));
		assertTrue(filter.accept(new File("B.SpV")));
		assertTrue(filter.accept(mFolder.newFolder("folder")));
		assertFalse(filter.accept(new File("a.txt")));
		// ".spv" must end the name, so a suffix after it is rejected.
		assertFalse(filter.accept(new File("a.spv.bak")));
	}
}
