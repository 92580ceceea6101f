/*
 * Holds one comment on a society post as Gson maps it from JSON. name is private and read through
 * getName(). is_liked is kept untyped and turned into a Boolean by getIsLiked(), and the like
 * helpers change likes locally and return the new count.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A comment on a society post.
 */
class PostCommentModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    fun getName(): String? {
        return name
    }

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("likes_count")
    @Expose
    var likes: Int = 0

    fun increaseLikes(): Int {
        return ++likes
    }
    /**
     * The count never drops below zero.
     */
    fun decreaseLikes(): Int {
        if (likes > 0) likes--
        return likes
    }

    @SerializedName("is_liked")
    @Expose
    var isLiked: Any? = null

    fun getIsLiked(): Boolean {
        // A default Gson reads a JSON number in an Any field as a Double, so 1 reaches the Double
        // branch and gives true. 0, null or the string "1" all give false.
        return if (isLiked is Long) {
            (isLiked as Long) == 1L
        } else if (isLiked is Double) {
            (isLiked as Double) == 1.0
        } else if (isLiked is Boolean) {
            isLiked as Boolean
        } else false
    }

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    @SerializedName("model")
    @Expose
    var userType: String? = null
}
