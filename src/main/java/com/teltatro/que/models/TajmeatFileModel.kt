/*
 * Gson model of a downloadable entry: its id, title, rating, photo and PDF url, plus the update
 * time.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TajmeatFileModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Gson fills this float from a JSON number; 0 when absent.
     */
    @SerializedName("rate")
    @Expose
    var rate: Float = 0f

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    /**
     * PDF url.
     */
    @SerializedName("file")
    @Expose
    var file: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
}
