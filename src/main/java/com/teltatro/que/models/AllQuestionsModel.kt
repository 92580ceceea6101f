package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of curriculum questions.
 */
class AllQuestionsModel {

    @SerializedName("data")
    @Expose
    var items: List<QuestionModel>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
