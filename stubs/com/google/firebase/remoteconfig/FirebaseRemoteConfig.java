// Stand-in for Firebase Remote Config: boolean flags read from the JSON file named by system property remoteconfig.file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private volatile Map<String, Boolean> values = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Keeps the settings; the stand-in re-reads on every fetchAndActivate() whatever the interval. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Fetches and activates: re-reads the file on every call. The task's result is true when values
     * were read; with no property set or an unreadable file every flag is false.
     */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.file");
        Map<String, Boolean> read = new HashMap<>();
        boolean ok = false;
        if (file != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                if (json != null) {
                    json.entrySet().forEach(e -> read.put(e.getKey(), e.getValue().isJsonPrimitive() && e.getValue().getAsBoolean()));
                    ok = true;
                }
            } catch (Exception e) {
                read.clear();
            }
        }
        values = Collections.unmodifiableMap(read);
        return Task.forResult(ok);
    }

    /** The flag's value; false when unknown. */
    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
