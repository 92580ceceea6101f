package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so a category, with its sub-categories, can be passed whole between screens.
 */
class TajmeatCategoryModel : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    /**
     * Sub-categories; null or empty for a category that holds files.
     */
    @SerializedName("section")
    @Expose
    var section: List<TajmeatCategoryModel>? = null
}
