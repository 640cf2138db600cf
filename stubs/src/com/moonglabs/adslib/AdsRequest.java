/*
 * Stand-in for the outside ad library, which cannot be had here: there is no ad server, so every
 * request is answered with an error and the game shows its placeholder ad.
 */
package src.com.moonglabs.adslib;

public class AdsRequest {

	public static final int NO_SERVER = 1;

	/**
	 * Asks for an ad for the app with this id and answers the listener.
	 */
	public static void load(String appId, AddsResponce listener) {
		listener.adsReceivedError(NO_SERVER);
	}
}
