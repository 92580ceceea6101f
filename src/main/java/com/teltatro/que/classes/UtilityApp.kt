/*
 * Keeps app-wide helpers on one singleton object: device and package identity, and typed reads and
 * writes of preferences through the application instance's sharedPManger. Each accessor reaches
 * the store through RootApplication.getInstance() with safe calls, so when the instance or its
 * manager is null, writers do nothing and readers fall back to their Elvis default or null.
 * Member, guest and country records are stored as Gson JSON strings under fixed keys and parsed
 * again on each read, so callers get a new object every time. setAppLanguage turns the stored
 * language into the process locale.
 */
package com.teltatro.que.classes

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings

import com.teltatro.que.RootApplication
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.GuestModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.utils.DateHandler
import com.teltatro.que.utils.LocaleUtils
import com.google.gson.Gson

import java.util.Locale

object UtilityApp {

    /**
     * Reads the ANDROID_ID secure setting; if the application instance is null, the content
     * resolver passed along is null as well.
     */
    val unique: String get() {
        val context = RootApplication.getInstance()
        return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Takes versionCode from this package's own PackageInfo, with 0 when the instance is missing
     * or the lookup throws NameNotFoundException.
     */
    val appVersion: Int get() {
        return try {
            RootApplication.getInstance()?.packageManager?.getPackageInfo(
                RootApplication.getInstance()?.packageName ?: "",
                0
            )?.versionCode ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }

    }

    /**
     * Uses the same lookup as appVersion but returns versionName, giving an empty string when any
     * step is null or the lookup throws.
     */
    fun getAppVersionStr(): String {
        try {
            val packageInfo: PackageInfo? =
                RootApplication.getInstance()?.packageManager?.getPackageInfo(
                    RootApplication.getInstance()?.packageName ?: "",
                    0
                )
            return packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Defaults to true both in the store read and when the instance or manager is null, so the
     * dialog shows until setShowArchiveDialog(false) is stored.
     */
    fun showArchiveDialog(): Boolean {
        return RootApplication.getInstance()?.sharedPManger?.getDataBool(
            "key_show_archive_dialog", true
        ) ?: true
    }

    fun setShowArchiveDialog(show: Boolean) {
        RootApplication.getInstance()?.sharedPManger?.SetData(
            "key_show_archive_dialog", show
        )
    }

    /**
     * Stays true until setFirstRun(false) is stored, and also when no store is reachable.
     */
    val isFirstRun: Boolean get() {
        return RootApplication.getInstance()?.sharedPManger?.getDataBool(
            "key_first_run", true
        ) ?: true
    }

    fun setFirstRun(isFirstRun: Boolean) {
        RootApplication.getInstance()?.sharedPManger?.SetData("key_first_run", isFirstRun)
    }

    /**
     * Counts as logged in whenever the member key yields a non-null string, whereas userData also
     * treats an empty string as no member.
     */
    fun isLogin(): Boolean {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(
            "key_member", null
        ) != null
    }

    /**
     * Stores null under the member key that isLogin, userData and userToken all read.
     */
    fun logOut() {
        isLogin()
        RootApplication.getInstance()?.sharedPManger?.SetData("key_member", null)
    }

    fun setToShPref(key: String, data: String) {
        RootApplication.getInstance()?.sharedPManger?.SetData(key, data)
    }

    /**
     * Missing values come back as an empty string here, and getTempIdShPref gives 0 when no store
     * is reachable.
     */
    fun getFromShPref(key: String): String {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(key) ?: ""
    }

    fun setTempIdShPref(key: String, data: Int) {
        RootApplication.getInstance()?.sharedPManger?.SetData(key, data)
    }

    fun getTempIdShPref(key: String): Int {
        return RootApplication.getInstance()?.sharedPManger?.getDataInt(key) ?: 0
    }

    fun setCategoryKey(key: String, catKey: String?) {
        RootApplication.getInstance()?.sharedPManger?.SetData(key, catKey)
    }

    fun getCategoryKey(key: String): String {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(key) ?: ""
    }

    fun getFCMToken(): String? {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(Constants.KEY_FIREBASE_TOKEN, null)
    }

    fun setFCMToken(fcmToken: String?) {
        RootApplication.getInstance()?.sharedPManger?.SetData(Constants.KEY_FIREBASE_TOKEN, fcmToken)
    }

    fun getLanguage(): String? {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(
            "key_member_language", "ar"
        )
    }

    fun setLanguage(language: String) {
        RootApplication.getInstance()?.sharedPManger?.SetData(
            "key_member_language", language
        )
    }

    // Returns the previously stored time (the current time if none was stored yet) and stores the current time.
    fun getQuestionTime(): Long {
        val questionTime =
            RootApplication.getInstance()?.sharedPManger?.getDataLong("key_add_question_time", 0L)
        val time = DateHandler.GetDateTimeNowLong()
        setQuestionTime(time)
        // A stored 0 means no earlier time. For example, a first call at now 1000 with 0 stored
        // returns 1000, and a later call at now 5000 returns 1000 and stores 5000.
        return if (questionTime == 0L) {
            time
        } else {
            questionTime ?: 0L
        }
    }

    fun setQuestionTime(time: Long) {
        RootApplication.getInstance()?.sharedPManger?.SetData(
            "key_add_question_time", time
        )
    }

    /**
     * The stored default is 1, but a null instance or manager gives 0.
     */
    fun getAddQuestionCount(): Int {
        return RootApplication.getInstance()?.sharedPManger?.getDataInt(
            "key_add_question_count", 1
        ) ?: 0
    }

    fun setAddQuestionCount(count: Int) {
        RootApplication.getInstance()?.sharedPManger?.SetData(
            "key_add_question_count", count
        )
    }

    fun getReviewAppCount(): Int {
        return RootApplication.getInstance()?.sharedPManger?.getDataInt(
            "key_review_app_count", 0
        ) ?: 0
    }

    fun setReviewAppCount(count: Int) {
        RootApplication.getInstance()?.sharedPManger?.SetData(
            "key_review_app_count", count
        )
    }

    fun setPdfFile(fileKey: String, fileName: String) {
        RootApplication.getInstance()?.sharedPManger?.SetData(fileKey, fileName)
    }

    fun getPdfFile(fileName: String): String {
        return RootApplication.getInstance()?.sharedPManger?.getDataString(fileName, null) ?: ""
    }

    fun getUserCountry(): CountryModel? {
        val userData = RootApplication.getInstance()?.sharedPManger?.getDataString(
            "key_member_country"
        )
        // When the read gives null, Gson's fromJson returns null for null input, so no country is
        // returned.
        return Gson().fromJson(userData, CountryModel::class.java)
    }

    fun setUserCountry(counrtyModel:CountryModel?) {
        val data = Gson().toJson(counrtyModel)
        RootApplication.getInstance()?.sharedPManger?.SetData("key_member_country", data)
    }

    /**
     * The JvmName lets the getter compile alongside the explicit getUserCountry() function without
     * a JVM signature clash.
     */
    val userCountry: CountryModel?
        @JvmName("userCountry") get() = getUserCountry()

    fun getUserData(): MemberModel? = userData

    /**
     * Renamed for the same reason, since getUserData() already exists as a function.
     */
    @get:JvmName("userData")
    val userData: MemberModel?
        get() {
            val data = RootApplication.getInstance()?.sharedPManger?.getDataString(
                "key_member"
            )
            // Null and empty strings both mean no stored member.
            return if (data != null && data.isNotEmpty()) {
                Gson().fromJson(data, MemberModel::class.java)
            } else {
                null
            }
        }

    val guestData: GuestModel?
        get() {
            val data = RootApplication.getInstance()?.sharedPManger?.getDataString(
                "key_guest"
            )
            return if (data != null && data.isNotEmpty()) {
                Gson().fromJson(data, GuestModel::class.java)
            } else {
                null
            }
        }

    /**
     * Builds "token " followed by apiToken from a fresh userData read, or returns null when no
     * member is stored.
     */
    val userToken: String? get() {
        val user = userData
        if (user != null) {
            return "token ${user.apiToken}"
        }
        return null
    }

    /**
     * The model is written as Gson JSON under the member key that userData and userToken parse.
     */
    fun setUserData(user: MemberModel?) {
        val data = Gson().toJson(user)
        RootApplication.getInstance()?.sharedPManger?.SetData("key_member", data)
    }

    fun setGuestData(guest: GuestModel?) {
        val data = Gson().toJson(guest)
        RootApplication.getInstance()?.sharedPManger?.SetData("key_guest", data)
    }

    fun setAppLanguage() {
        // Falls back to "en" only when getLanguage returns null; the default in the store read
        // itself is "ar".
        val language = getLanguage() ?: "en"
        LocaleUtils.setLocale(Locale(language))
    }

}
