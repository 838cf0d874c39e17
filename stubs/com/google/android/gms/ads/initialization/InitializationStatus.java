// Stand-in for the Google Mobile Ads SDK's InitializationStatus: nothing of it is read here.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real interface reports each adapter's status.
 */
public interface InitializationStatus {
}
