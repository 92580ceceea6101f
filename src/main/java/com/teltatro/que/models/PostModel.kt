/*
 * Represents one feed post that Gson reads from JSON and that can be passed on as Serializable.
 * Derived properties choose which media to show and whether it is a video. The like helpers change
 * the local counter and return its new value.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

public class PostModel : Serializable {

    @Expose
    @SerializedName("id")
     var id = 0

    @Expose
    @SerializedName("name")
     var name: String? = null

    @Expose
    @SerializedName("city")
     var city: String? = null

    @Expose
    @SerializedName("updated_at")
     var updatedAt: String? = null

    @Expose
    @SerializedName("post")
     var post: String? = null

    @Expose
    @SerializedName("image")
     var image: String? = null

    /**
     * Uses image when it is non-null and non-empty, otherwise falls back to file, which may itself
     * be null.
     */
    val mediaUrl: String?
        get() {
            return if (image != null && !image!!.isEmpty()) image else file
        }

    @Expose
    @SerializedName("file")
     var file: String? = null

    @Expose
    @SerializedName("mimetype")
     var mimeType: String? = null

    /**
     * Lowercases before matching, so video/mp4 and VIDEO/MP4 both count, and a null mimeType gives
     * false.
     */
    val isVideo: Boolean
        get() {
            return if (mimeType != null) mimeType!!.lowercase(Locale.getDefault()).contains("video") else false
        }

    @Expose
    @SerializedName("likes_count")
     var likes = 0

    /**
     * The pre-increment returns the value after adding one, so 4 becomes 5 and 5 is returned.
     */
    fun increaseLikes(): Int {
        return ++likes
    }
    /**
     * The count never drops below zero: at 0 it stays 0 and 0 is returned.
     */
    fun decreaseLikes(): Int {
        if (likes > 0) likes--
        return likes
    }

    @Expose
    @SerializedName("is_liked")
     var isLiked: Any? = null

    /**
     * Returns true for 1L, 1.0 or true, and false for other values and null.
     */
    fun getIsLiked(): Boolean {
        return if (isLiked is Long) {
            (isLiked as Long) == 1L
        } else if (isLiked is Double) {
            (isLiked as Double) == 1.0
        } else if (isLiked is Boolean) {
            isLiked as Boolean
        } else false
    }

    @Expose
    @SerializedName("model")
     var userType: String? = null

    @Expose
    @SerializedName("channel_name")
     var channel_name: String? = null

    @Expose
    @SerializedName("count_comments")
     var count_comments = 0

    @Expose
    @SerializedName("count_favorite")
     var count_favorite = 0

    @Expose
    @SerializedName("user_id")
     var userId = 0

}
