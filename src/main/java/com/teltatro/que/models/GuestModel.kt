/*
 * Gson model that reads only the "name" key of a reply.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestModel {

    @SerializedName("name")
    @Expose
    var name: String? = null
}
