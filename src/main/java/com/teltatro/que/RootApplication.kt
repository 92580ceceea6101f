/*
 * Sets up process-wide services once when the application starts: multidex, networking, AdMob test
 * devices, FCM topics, Twitter login, Firebase Analytics, the default Realm, and a default
 * language. The companion holds the shared state that screens reach statically: the application
 * instance, a single AdRequest, and the cached interstitial ad. Interstitials follow a
 * load-and-show cycle: loadInterstitialAd stores a loaded ad in mInterstitialAd,
 * showInterstitialAd shows it, and dismissal clears the ad and starts the next load. The ad
 * helpers rely on onCreate having set instance and adRequest first.
 */
package com.teltatro.que

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.androidnetworking.AndroidNetworking
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.utils.SharedPManger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig

import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

class RootApplication : Application() {
    /**
     * The getter is synchronized, so threads reading the preferences helper see the value set in
     * onCreate.
     */
    @get:Synchronized
    var sharedPManger: SharedPManger? = null


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files are available before onCreate runs
        // any code.
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        sharedPManger = SharedPManger(this)

        AndroidNetworking.initialize(applicationContext)

        // Ad requests from devices with these IDs are served as test ads.
        val testDeviceIds = listOf("589916C625A90B69EC047847CFD3E6B3")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.initialize(this)

        // Every install subscribes to this FCM topic at startup.
        FirebaseMessaging.getInstance().subscribeToTopic("promotional")


        val twitterAuthConfig = TwitterAuthConfig(getString(R.string.twitter_customer_key), getString(R.string.twitter_customer_secret))
        // Debug logging is on and logs at DEBUG level.
        val twitterConfig = TwitterConfig.Builder(this)
            .logger(DefaultLogger(Log.DEBUG))
            .twitterAuthConfig(twitterAuthConfig)
            .debug(true)
            .build()
        Twitter.initialize(twitterConfig)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Configure Realm for the application
        Realm.init(this)

        // Default Realm is "que.realm" at schema version 1; deleteRealmIfMigrationNeeded has Realm
        // delete the file instead of migrating when the schema changes.
        val realmConfiguration = RealmConfiguration.Builder()
            .name("que.realm")
            .allowWritesOnUiThread(true)
            .schemaVersion(1)
            .deleteRealmIfMigrationNeeded()
            .migration(RootMigration())
            .build()
        Realm.setDefaultConfiguration(realmConfiguration)

        // Compacts the file at startup, before any screen opens a Realm instance.
        Realm.compactRealm(realmConfiguration)

        var language: String? = UtilityApp.getLanguage()
        // A stored language is kept; without one, "ar" is stored as the default.
        if (language == null)
            language = "ar"
        UtilityApp.setLanguage(language)


        // Built once here and reused by every loadInterstitialAd call.
        adRequest = AdRequest.Builder().build()

        // Preloads one interstitial with no listener, so it is ready for the first
        // showInterstitialAd.
        loadInterstitialAd(null)


        val country = UtilityApp.getUserCountry()
        if (country != null) {
            // A user with a stored country also subscribes to a topic for it, for example
            // "country_5" for id 5.
            FirebaseMessaging.getInstance().subscribeToTopic("country_" + country.id)
        }




        instance = this
    }


    private inner class RootMigration : RealmMigration {

        override fun migrate(dynamicRealm: DynamicRealm, oldVerion: Long, newVersion: Long) {

        }
    }


    companion object {

        init {
            // The static initializer runs when this class loads, turning on vector drawables from
            // resources for AppCompat.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        var firebaseAnalytics: FirebaseAnalytics? = null
        var realm: Realm? = null
        var sectionQuestionsList: List<QuestionModel>? = null
        private var instance: RootApplication? = null
        private var adRequest: AdRequest? = null
        var mInterstitialAd: InterstitialAd? = null
        var mRewardedVideoAd: RewardedAd? = null


        /**
         * Returns null until onCreate has run.
         */
        @Synchronized
        fun getInstance(): RootApplication? {
            return instance
        }




        /**
         * Loading is asynchronous: the result reaches callBack later as func "load_ad" with
         * success true or false, and only a successful load replaces mInterstitialAd.
         */
        fun loadInterstitialAd(callBack: DataFetcherCallBack?) {
            InterstitialAd.load(getInstance()!!, getInstance()!!.getString(R.string.adMob_interstitial), adRequest!!,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)

                        mInterstitialAd = interstitialAd
                        if (callBack != null)
                            callBack.Result("", "load_ad", true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        System.out.println(loadAdError.toString())
                        if (callBack != null)
                            callBack.Result("", "load_ad", false)
                    }
                })
        }

        /**
         * With a cached ad, the content callback is attached and the ad is shown. Without one, a
         * load starts, nothing is shown in this call, and callBack gets the "load_ad" result
         * instead.
         */
        fun showInterstitialAd(activity: Activity?, callBack: DataFetcherCallBack?) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        if (callBack != null)
                            callBack.Result("", "show_ad", false)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()

                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // A shown interstitial cannot be shown again, so it is cleared and a new
                        // one is loaded.
                        mInterstitialAd = null
                        if (callBack != null)
                            callBack.Result("", "show_ad", true)
                        // The same callBack gets "show_ad" now and "load_ad" after the reload, so
                        // it must tell them apart by func.
                        loadInterstitialAd(callBack)

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }
                }
            } else {
                loadInterstitialAd(callBack)
            }
            if (mInterstitialAd != null)
                // activity must be non-null whenever an ad is cached.
                mInterstitialAd!!.show(activity!!)
        }


        private fun loadRewardedVideoAd(callBack: DataFetcherCallBack?) {
        }


        fun showVideoAd(activity: Activity?, callBack: DataFetcherCallBack?) {
        }

        var changesMap: Map<String, Any> = HashMap()


    }
}
