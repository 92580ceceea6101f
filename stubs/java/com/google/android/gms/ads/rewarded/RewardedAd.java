// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): only named as a field type; no ad is ever loaded.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
