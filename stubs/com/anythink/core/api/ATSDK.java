// Stand-in for the ad network SDK (com.anythink, not served here): a plain placeholder, not the SDK.
// It records the init; device info is this machine's Build values.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

public class ATSDK {
    private static String appId;
    private static String channel;
    private static boolean networkLogDebug;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isInited() {
        return appId != null;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static String getSDKVersionName() {
        return "placeholder";
    }

    public static void integrationChecking(Context context) {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT);
    }

    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }
}
