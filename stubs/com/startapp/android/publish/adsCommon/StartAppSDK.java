// Stand-in for the ad SDK's StartAppSDK: it keeps the app's call and shows no ad here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
