/*
 * This plain Gson model, which Realm does not store, ties a page number to its lesson, and the
 * JSON key section_id fills lessonId.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class LessonPageModel {

    @Expose
    @SerializedName("page_number")

    var pageNumber: Int = 0

    @Expose
    @SerializedName("section_id")
    var lessonId: Int = 0

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    @Expose
    @SerializedName("section_number")
    var sectionNumber: String? = null

}
