/*
 * Two final values set once in the constructor; neither is checked, so a null id or a negative
 * position is kept as given.
 */
package com.helper.nativeads;

/**
 * A native advanced ad unit and the list position it is meant for.
 */
public class NativeAdInitializer {
    public final int position;
    public final String adUnitId;

    public NativeAdInitializer(int position, String adUnitId) {
        this.position = position;
        this.adUnitId = adUnitId;
    }
}
