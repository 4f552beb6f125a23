package com.torvivan.utils.push_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvivan.helpers.analytics.Analytics;

/**
 * Told by Splash that the app was opened from a push of the app's topic.
 */
public class FirebaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.logEvent("notification_opened", "source", "topic");
    }
}
