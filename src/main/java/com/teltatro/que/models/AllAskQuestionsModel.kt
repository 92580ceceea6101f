package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of direct questions.
 */
class AllAskQuestionsModel {

    @SerializedName("data")
    @Expose
    var items: MutableList<AskQuestionModel?>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
