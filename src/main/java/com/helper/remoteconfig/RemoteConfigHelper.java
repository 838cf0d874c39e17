/*
 * Reads the remote native_first flag, which decides whether the native full-screen ad is offered
 * before the standard interstitial.
 */
package com.helper.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigHelper {

    // False while no value is set for the key, so the standard interstitial goes first.
    public static boolean isNativeFirst() {
        return FirebaseRemoteConfig.getInstance().getBoolean("native_first");
    }
}
