// Stand-in for Firebase Remote Config: values come only from setDefaults, as no server is fetched;
// a key with no value reads as false.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.clear();
        values.putAll(defaults);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        // Only the text true, in any case, counts as true here; the real getBoolean also accepts
        // values such as 1, yes and on.
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
