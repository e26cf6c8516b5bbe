/*
 * Holds one process-wide static flag, false until code assigns it.
 */
package com.dorrolia.liveearthcamers;

public class Variable {
	
	public static boolean isFullScreen;
	

}
