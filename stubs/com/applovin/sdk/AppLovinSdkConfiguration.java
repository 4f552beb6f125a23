// Stand-in for the AppLovin SDK configuration given to the start listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
