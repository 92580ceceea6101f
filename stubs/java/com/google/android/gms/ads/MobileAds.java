// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): no ads in this build; the API classes are not served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
