/*
 * Channel from the API, Serializable so it can be handed on whole; is_subscribe is stored untyped
 * and read through getIsSubscribe.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChannelModel : Serializable {
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_subscribe")
    @Expose
    var isSubscribe: Any? = null

    /**
     * A JSON true or 1 (parsed as Double 1.0) counts as subscribed; null, 0 or a string counts as
     * not subscribed.
     */
    fun getIsSubscribe(): Boolean {
        return when (isSubscribe) {
            is Boolean -> isSubscribe as Boolean
            is Int -> (isSubscribe as Int) == 1
            is Double -> (isSubscribe as Double) == 1.0
            else -> false
        }
    }
}
