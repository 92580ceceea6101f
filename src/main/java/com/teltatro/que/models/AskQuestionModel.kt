package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A direct question asked to the teachers, with its first page of answers.
 */
class AskQuestionModel {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("subject_name")
    @Expose
    var subjectName: String? = null

    @SerializedName("stage_name")
    @Expose
    var stageName: String? = null

    @SerializedName("count_comments")
    @Expose
    var commentsCount: Int = 0

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    /**
     * Asker's name and picture.
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("logo")
    @Expose
    var logo: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    /**
     * Filled from the JSON key "model", the asker's namespaced model name.
     */
    @SerializedName("model")
    @Expose
    var userType: String? = null

    @SerializedName("answers")
    @Expose
    var answers: AllAnswersModel? = null

    @SerializedName("likes_count")
    @Expose
    var likesCount: Int = 0

    @SerializedName("is_liked")
    @Expose
    var isLiked: Boolean = false

    /**
     * Returns the new count, with no upper bound.
     */
    fun increaseLikes(): Int {
        return ++likesCount
    }
    /**
     * The count never drops below zero.
     */
    fun decreaseLikes(): Int {
        if (likesCount > 0) likesCount--
        return likesCount
    }
}
