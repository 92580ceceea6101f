package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of comments on a society post.
 */
class AllPostCommentsModel {

    @SerializedName("data")
    @Expose
    var items: MutableList<PostCommentModel?>? = null

    /**
     * Null on the last page.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
}
