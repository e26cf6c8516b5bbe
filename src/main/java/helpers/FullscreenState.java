/*
 * Holds a single process-wide static flag, false until code sets it.
 */
package helpers;

public class FullscreenState {
	
	public static boolean active;
	

}
