// Stand-in for the ad SDK's StartAppAd: it sees the back press and shows no ad here.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
    public static void onBackPressed(Activity activity) {
    }
}
