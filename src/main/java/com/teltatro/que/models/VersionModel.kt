/*
 * Holds a version check reply read by Gson: a status string, an app version number from "v_app"
 * and a priority.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VersionModel {
    @Expose
    @SerializedName("status")
    var status: String? = null
    @Expose
    @SerializedName("v_app")
    var vApp: Int = 0
    @Expose
    @SerializedName("priority")
    var priority: Int = 0
}
