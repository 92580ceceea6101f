package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostsCountModel {

    /**
     * Number of posts newer than the one asked about.
     */
    @SerializedName("count")
    @Expose
    var count: Int = 0
}
