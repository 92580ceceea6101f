/*
 * Holds one answer as Gson maps it from the server's JSON. likes and isLiked can be changed
 * locally, and the two like helpers return the count after the change.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An answer to a direct question.
 */
class AnswerModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("body")
    @Expose
    var body: String? = null

    @SerializedName("photo")
    @Expose
    var photo: String? = null

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("likes_count")
    @Expose
    var likes: Int = 0

    @SerializedName("is_liked")
    @Expose
    var isLiked: Boolean = false

    /**
     * Pre-increment, so the returned value is the new count: 4 becomes 5, and 5 is returned.
     */
    fun increaseLikes(): Int {
        return ++likes
    }
    /**
     * The count never drops below zero.
     */
    fun decreaseLikes(): Int {
        // Returns the count after the step: 3 becomes 2, while 0 stays 0.
        if (likes > 0) likes--
        return likes
    }

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    @SerializedName("model")
    @Expose
    var userType: String? = null
}
