// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): every load with it fails (no ads in this build).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
