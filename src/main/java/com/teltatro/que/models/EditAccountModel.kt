package com.teltatro.que.models

/**
 * Built in code from the edit form; DataFeacher sends its values under its own keys.
 */
class EditAccountModel {

    var firstname: String? = null

    var lastname: String? = null

    var email: String? = null

    var countryCode: Int = 0

    var telephone: String? = null

    var prefix: String? = null

}
