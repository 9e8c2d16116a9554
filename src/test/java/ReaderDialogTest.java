/*
 * Builds a ReaderDialog, clicks the second component of its first content panel as a button, and
 * passes only if a visible ExFrame titled "analyze_desc_stat_frequency" now exists.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;

import org.junit.Test;

import com.spss.java_client.ex_access.ExFrame;

public class ReaderDialogTest {

	@Test
	public void startHarnessShowsFrame() {
		Container content = (Container) new ReaderDialog().getContentPane().getComponent(0);
		((JButton) content.getComponent(1)).doClick();
		boolean shown = false;
		// Any one matching frame is enough: the OR keeps a match once found.
		for (Frame frame : Frame.getFrames()) {
			shown |= frame instanceof ExFrame && frame.isVisible()
					&& frame.getTitle().equals("analyze_desc_stat_frequency");
		}
		assertTrue(shown);
	}
}
