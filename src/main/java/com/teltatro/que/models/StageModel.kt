package com.teltatro.que.models

import com.teltatro.que.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One node of the study tree: a stage, class, subject or term, or a listed file (explanation,
 * past exam, knowledge bank entry).
 */
class StageModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * Stage key, sent back as stage_level when the classes of a stage are requested.
     */
    @SerializedName("key")
    @Expose
    var key: String? = null

    @SerializedName("file")
    @Expose
    var file: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * Left untyped because the flag may arrive as a boolean or a number.
     */
    @SerializedName("has_terms")
    @Expose
    private var hasTerms: Any? = null

    /**
     * True for boolean true or a numeric 1; null or anything else gives false.
     */
    fun hasTerms(): Boolean {
        return when (hasTerms) {
            is Boolean -> hasTerms as Boolean
            is Double -> (hasTerms as Double) == 1.0
            else -> false
        }
    }

    /**
     * Drawable id of the stage picture, set in code by setStageLogo.
     */
    var studyStagePhoto: Int = 0

    /**
     * Picks the bundled picture by list position: primary, middle, secondary, university, then the
     * default picture for any later position.
     */
    fun setStageLogo(index: Int) {
        studyStagePhoto = when (index) {
            0 -> R.drawable.primary
            1 -> R.drawable.middle
            2 -> R.drawable.scondary
            3 -> R.drawable.university
            else -> R.drawable.default_stage
        }
    }
}
