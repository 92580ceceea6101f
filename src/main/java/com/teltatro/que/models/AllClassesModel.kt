package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of classes; only the next-page link is read.
 */
class AllClassesModel {

    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
