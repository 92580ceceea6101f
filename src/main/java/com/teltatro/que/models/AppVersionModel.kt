/*
 * Parses an app-version check reply whose status may arrive as a boolean or a number.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppVersionModel {
    @SerializedName("msg")
    @Expose
    var msg: String? = null
        get() {
            return field
        }

    @SerializedName("status")
    @Expose
    var status: Any? = null
        get() {
            return field
        }
    /**
     * Gson reads a JSON number into an untyped field as Double, so 1 becomes 1.0 and yields true;
     * a string such as "1", or null, yields false.
     */
    val status_2: Boolean
        get() = when (status) {
            is Int -> (status as Int) == 1
            is Double -> (status as Double) == 1.0
            is Boolean -> status as Boolean
            else -> false
        }
}
