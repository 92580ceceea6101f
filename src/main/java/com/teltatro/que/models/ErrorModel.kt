/*
 * Error body parsed from the API, with a helper that joins the detail lines into one string.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorModel {

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("details")
    @Expose
    var details: Array<String>? = null
    /**
     * Joins the details with newlines and trims the ends, so ["a","b"] gives "a\nb"; a null or
     * empty array gives "".
     */
    val details_2: String
        get() {
            val result = StringBuilder()
            for (detail in details ?: emptyArray<String>()) result.append(detail).append("\n")
            return result.toString().trim { it <= ' ' }
        }
}
