package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of answers to a direct question; it arrives nested as AskQuestionModel.answers.
 */
class AllAnswersModel {

    @SerializedName("data")
    @Expose
    var items: MutableList<AnswerModel?>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
