package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A book of a class.
 */
class SubjectModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    /**
     * Book PDF url.
     */
    @SerializedName("file")
    @Expose
    var file: String? = null

    /**
     * The class the book belongs to.
     */
    @SerializedName("stage")
    @Expose
    var stage: ClassModel? = null

    /**
     * Left untyped because the flag may arrive as a boolean or a number.
     */
    @SerializedName("show_units")
    @Expose
    private var showUnits: Any? = null

    /**
     * True for boolean true or a numeric 1: the book is browsed by units. False shows its answer
     * PDFs instead.
     */
    fun showUnits(): Boolean {
        return when (showUnits) {
            is Boolean -> showUnits as Boolean
            is Double -> (showUnits as Double) == 1.0
            else -> false
        }
    }

    /**
     * Also used as the version stamp of the downloaded PDF.
     */
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null
}
