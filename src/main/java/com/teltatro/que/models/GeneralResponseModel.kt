/*
 * Gson target for replies whose only field read is toggle_action; it stays null when the key is
 * absent.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeneralResponseModel {

    @SerializedName("toggle_action")
    @Expose
    var toggleAction: String? = null

}
