/*
 * On process start, subscribes to the "MarathiKidsApp" messaging topic, registers ActivityTracker
 * with this application, then passes AdLog.execute a token request whose completion logs the
 * token; exceptions thrown there are ignored.
 */
package com.torvivan.app;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvivan.helpers.AdLog;
import com.torvivan.ads.activity.ActivityTracker;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("MarathiKidsApp");
        ActivityTracker.register(this);
        // Log Firebase Token
        try {
            AdLog.execute(() -> FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> AdLog.log("FirebaseMessaging Token: " + task.getResult())));
        } catch (Exception ignored) {
        }

    }

}
