/*
 * A Swing dialog offers two buttons. "Run Reader" asks for a file through a chooser filtered by
 * ReaderFileFilter, stops any earlier ReaderRunner, and starts a new one with that file. "Start
 * Harness" opens an ExFrame. Closing the dialog stops the current runner and then ends the JVM.
 */
import com.spss.java_client.core.common.VersionInfo;
import com.spss.java_client.ex_access.ExFrame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class ReaderDialog extends JDialog implements ActionListener {

	private ReaderRunner mRunner = null;
	
	public ReaderDialog() throws HeadlessException {

        super();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        setTitle("Simulates the Clementine 13 application for shutdown.");

        JButton readerButton = new JButton("Run Reader");
        readerButton.addActionListener(this);

        JButton harnessButton = new JButton("Start Harness");
        harnessButton.addActionListener(this);

        JPanel dialogContent = new JPanel();
        dialogContent.setOpaque(true);
        dialogContent.setBackground(Color.WHITE);
        dialogContent.setPreferredSize(new Dimension(400, 180));
        // The panel keeps JPanel's default FlowLayout, so the BorderLayout constraints have no
        // effect and the buttons sit in a row in the order they are added.
        dialogContent.add(readerButton, BorderLayout.NORTH);
        dialogContent.add(harnessButton, BorderLayout.SOUTH);

        getContentPane().add(dialogContent, BorderLayout.CENTER);
	}
	
	/**
	 * Starts the program: shows the dialog.
	 */
	public static void main(String[] args) {
		ReaderDialog dialog = new ReaderDialog();
		dialog.pack();
		dialog.setVisible(true);
	}

	public void dispose() {
		// destroyReader joins the runner thread first, so closing waits until that thread has
		// launched its process and then kills it; System.exit then ends the JVM even while an
		// ExFrame is still open.
		super.dispose();
		if (mRunner != null) {
			mRunner.destroyReader();
		}
		System.exit(0);
	}

	public void actionPerformed(ActionEvent event) {

	    // The action command defaults to the button text, so these strings must match the labels
	    // given at construction.
	    String action = event.getActionCommand();

	    // Run reader button
	    if (action.equals("Run Reader")) {
	    	try {
	    		Locale.setDefault(VersionInfo.getNLVLocale());
	    		// Stopping the earlier runner first means a second click kills the previous reader
	    		// process rather than leaving it running alongside.
	    		if (mRunner != null) mRunner.destroyReader();
		    	// The chooser blocks until the user picks a file; a cancel yields null, and the
		    	// new runner then returns without starting a process.
		    	mRunner = new ReaderRunner("Reader", getSPVFile(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }

	    // Start harness button
	    else if (action.equals("Start Harness")) {

	    	try {
		    	ExFrame frame = new ExFrame();
		        frame.preDialog("analyze_desc_stat_frequency");
		        frame.setVisible(true);
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
	    }
	}
	
   private File getSPVFile(ReaderDialog dialog) {

        JFileChooser chooser = new JFileChooser();

        chooser.setFileFilter(new ReaderFileFilter());

        int returnVal = chooser.showOpenDialog(dialog);

        // A cancel or an error from the chooser yields null.
        if(returnVal == JFileChooser.APPROVE_OPTION) {
            return chooser.getSelectedFile();
	    }
        else
            return null;
    }
}
