/*
 * Holds shared integer constants; timeToShowAds is written as 1000 * 40, giving 40000.
 */
package com.JaldeLio.Stream.DeviceYourmirroring.commun;

public class AppConstantes {
	public static final int SPLASH_WAIT_TIME = 3000;
	public static final int timeToShowAds = 1000 * 40;
	public static final int numberOfTimeToShowAds= 10;
}
