// Stand-in for the MoPub SDK's SdkConfiguration: nothing of it is read, as no ad network is behind
// the stand-in MoPub.
package com.mopub.common;

public class SdkConfiguration {
    public static class Builder {
        /**
         * The ad unit id is dropped here; the real builder keeps it in the configuration.
         */
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
