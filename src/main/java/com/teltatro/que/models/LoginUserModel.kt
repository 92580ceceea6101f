package com.teltatro.que.models

/**
 * Built in code by the login screen; DataFeacher.loginHandle sends its values under its own keys.
 */
class LoginUserModel {

    var email: String? = null

    var password: String? = null

    /**
     * "local" for e-mail and password; any other value sends the social token and secret.
     */
    var referrer: String? = null

    var provider_token: String? = null

    var provider_secret: String? = null

    var mergeGuest: Boolean = false

    var fcm_token: String? = null

}
