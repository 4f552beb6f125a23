package com.torvivan.ads.network;

public final class AdCallbacks {
	/**
	 * Runs after an AppLovin, Unity or InMobi interstitial closes; it may be null.
	 */
	public static Runnable onClosedAction;
}
