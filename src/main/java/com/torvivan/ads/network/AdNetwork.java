/*
 * Names the network whose ad failed when asking for a fallback.
 */
package com.torvivan.ads.network;

public enum AdNetwork {
	AppLovin, InMobi, Unity
}
