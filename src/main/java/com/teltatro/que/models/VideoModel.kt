/*
 * Describes one video as Gson reads it: ids that place it by chapter, subject, sub category, stage
 * and country, plus its URL, name, image, view count and creation time. Every setter is private,
 * so other code can only read these values, while Gson fills the backing fields by reflection.
 * Unlike the Realm models, it is a plain final class and nothing here stores it.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoModel {
    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set
    @Expose
    @SerializedName("chapter_id")
    var chapterId: Int = 0
        private set
    @Expose
    @SerializedName("subject_id")
    var subjectId: Int = 0
        private set
    @Expose
    @SerializedName("sub_category_id")
    var subCategoryId: Int = 0
        private set
    @Expose
    @SerializedName("stage_id")
    var stageId: Int = 0
        private set
    @Expose
    @SerializedName("country_id")
    var countryId: Int = 0
        private set
    @Expose
    @SerializedName("url")
    var url: String? = null
        private set
    @Expose
    @SerializedName("name")
    var name: String? = null
        private set
    @Expose
    @SerializedName("image")
    var image: String? = null
        private set
    @Expose
    @SerializedName("count_view")
    var countView: Int = 0
        private set
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
        private set

}
