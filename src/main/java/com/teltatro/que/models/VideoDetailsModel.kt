/*
 * Wraps one video's details and a list of suggested videos, both filled by Gson; private setters
 * leave them read-only to other code.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoDetailsModel {
    @Expose
    @SerializedName("video_Details")
    var details: VideoModel? = null
        private set

    @Expose
    @SerializedName("Suggestion")
    var suggestion: List<VideoModel>? = null
        private set
}
