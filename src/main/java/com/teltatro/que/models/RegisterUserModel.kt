package com.teltatro.que.models

/**
 * Built in code by the register screen; DataFeacher.registerHandle sends its values under its own
 * keys.
 */
class RegisterUserModel {

    var first_name: String? = null

    var last_name: String? = null

    var email: String? = null

    var countryCode: Int = 0

    var mobile: String? = null

    var password: String? = null

    var mergeGuest: Boolean = false

    var fcm_token: String? = null

}
