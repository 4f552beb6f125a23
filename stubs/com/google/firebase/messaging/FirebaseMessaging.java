// Stand-in for Firebase Cloud Messaging: topics kept in memory, an install token kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.torvivan.utils.content_provider.ContextInitializer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private String token; // used only while no Context is known

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** The subscribed topics (for tests). */
    public Set<String> getTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }

    /** This install's token: made once, then kept in the app's preferences. */
    public synchronized Task<String> getToken() {
        Context context = ContextInitializer.getContext();
        if (context == null) {
            if (token == null) token = UUID.randomUUID().toString();
            return Task.forResult(token);
        }
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String saved = prefs.getString("token", null);
        if (saved == null) {
            saved = token != null ? token : UUID.randomUUID().toString();
            prefs.edit().putString("token", saved).apply();
        }
        token = saved;
        return Task.forResult(saved);
    }
}
