package com.spss.java_client.ex_access;

import javax.swing.JFrame;

/**
 * Stand-in for the host program's frame that opens one of the host's dialogs by its name. The host
 * program cannot be had, so the frame only shows the name it was asked for.
 */
public class ExFrame extends JFrame {

	/**
	 * Titles the frame with the dialog's name and sizes it.
	 */
	public void preDialog(String dialogName) {
		setTitle(dialogName);
		setSize(400, 200);
	}
}
