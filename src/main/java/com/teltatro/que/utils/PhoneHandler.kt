package com.teltatro.que.utils

import com.teltatro.que.RootApplication
import com.teltatro.que.classes.UtilityApp
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneHandler {

    /**
     * Checks the number with libphonenumber. A number without a leading + is read as a number of
     * the given country code: by default the signed-in user's, or 966 (the app's default code).
     */
    fun isValidPhoneNumber(phone: String, code: Int = UtilityApp.userData?.countryCode ?: 966): Boolean {
        val phoneUtil = PhoneNumberUtil.createInstance(RootApplication.getInstance()!!)
        val region = phoneUtil.getRegionCodeForCountryCode(code)
        return try {
            phoneUtil.isValidNumber(phoneUtil.parse(phone, region))
        } catch (e: NumberParseException) {
            false
        }
    }
}
