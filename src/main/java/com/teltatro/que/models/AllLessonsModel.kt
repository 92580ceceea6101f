package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of lessons (sections) of a unit.
 */
class AllLessonsModel {

    @SerializedName("data")
    @Expose
    var items: MutableList<LessonModel?>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
