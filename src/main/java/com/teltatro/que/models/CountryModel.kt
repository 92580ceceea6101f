/*
 * Gson model of a country, holding its id, name, flag value and numeric calling code.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryModel {

    /**
     * Stays 0 when the reply omits the key.
     */
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("flag")
    @Expose
    var flag: String? = null

    /**
     * International calling code, e.g. 966.
     */
    @SerializedName("country_code")
    @Expose
    var countryCode: Int = 0
}
