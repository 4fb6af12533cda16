// Stand-in for Facebook Audience Network's AdSettings.
package com.facebook.ads;

public class AdSettings {
    // The stand-in serves no real ads, so every device is already a test device.
    public static void addTestDevice(String deviceIdHash) {
    }
}
