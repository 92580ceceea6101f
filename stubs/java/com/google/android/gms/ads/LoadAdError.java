// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): the only load result in this build.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
