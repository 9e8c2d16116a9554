package com.spss.shared.core_tools.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Stand-in for the host program's class of the same name. Starts itself from the constructor and
 * copies the stream into the given PrintStream until the stream ends.
 */
public class ConsumeStream extends Thread {

	private InputStream mStream;
	private PrintStream mOut;

	public ConsumeStream(InputStream stream, PrintStream out) {

		super("ConsumeStream");
		mStream = stream;
		mOut = out;
		this.start();
	}

	public void run() {
		try {
			mStream.transferTo(mOut);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
