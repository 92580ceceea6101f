package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of every wrapped reply: data carries the payload, error the failure details. Both are
 * readable as properties and through getData()/getError().
 */
class ResultAPIModel<T> {

    @SerializedName("data")
    @Expose
    @get:JvmName("data")
    var data: T? = null

    fun getData(): T? {
        return data
    }

    /**
     * Optional text, shown by some screens when the list is empty.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("error")
    @Expose
    @get:JvmName("error")
    var error: ErrorModel? = null

    fun getError(): ErrorModel? {
        return error
    }
}
