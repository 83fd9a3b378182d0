// Stand-in for the Google Mobile Ads (AdMob) SDK, which no registry here serves. Ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * There is no ad service to connect to, so there is nothing to set up.
     */
    public static void initialize(Context context) {
    }
}
