package com.teltatro.que.models

import com.google.android.gms.ads.AdView

/**
 * Ad slot in the society feed; keeps its AdView once loaded so the ad is not requested again.
 */
class AdvModel {

    var adView: AdView? = null

}
