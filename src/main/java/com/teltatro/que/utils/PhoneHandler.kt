package com.teltatro.que.utils

import com.teltatro.que.RootApplication
import com.teltatro.que.classes.UtilityApp
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneHandler {

    /**
     * Checks the number with libphonenumber. A number without a leading + is read as a number of
     * the signed-in user's country code, or of 966 (the app's default code) otherwise.
     */
    fun isValidPhoneNumber(phone: String): Boolean {
        val phoneUtil = PhoneNumberUtil.createInstance(RootApplication.getInstance()!!)
        val region = phoneUtil.getRegionCodeForCountryCode(UtilityApp.userData?.countryCode ?: 966)
        return try {
            phoneUtil.isValidNumber(phoneUtil.parse(phone, region))
        } catch (e: NumberParseException) {
            false
        }
    }
}
