package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of list entries (explanations, past exams, knowledge bank).
 */
class AllStagesModel {

    @SerializedName("data")
    @Expose
    var items: MutableList<StageModel?>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
