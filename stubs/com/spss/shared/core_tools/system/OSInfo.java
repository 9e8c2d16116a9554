package com.spss.shared.core_tools.system;

/**
 * Stand-in for the host program's class of the same name: tells a Mac from any other system
 * by the os.name system property.
 */
public class OSInfo {

	public enum OSType { MAC, OTHER }

	public static OSType getOSType() {
		return System.getProperty("os.name").startsWith("Mac") ? OSType.MAC : OSType.OTHER;
	}
}
