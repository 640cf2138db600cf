/*
 * Stand-in for the outside ad library, which cannot be had here: the callback that the game's
 * screen implements to take an ad.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

	/**
	 * An ad arrived: element 0 is its Image, element 1 its link String.
	 */
	void adsReceived(Vector vector);

	/**
	 * No ad could be had; the code says why.
	 */
	void adsReceivedError(int i);
}
