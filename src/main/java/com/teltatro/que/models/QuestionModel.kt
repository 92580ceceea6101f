/*
 * Holds one question with its answer, images and counters, filled from JSON by Gson (only @Expose
 * fields, under the keys named in @SerializedName) and stored by Realm with id as primary key. The
 * comments list is kept out of Realm, while the question and answer images are Realm lists of
 * ImageModel. Two computed properties turn the raw view and comment counts into short labels, and
 * getIsFavorite turns the numeric favorite value into a Boolean. Implementing Serializable lets
 * whole instances go through Java serialization.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/**
 * Declared open because Realm builds subclasses of its model classes.
 */
open class QuestionModel : RealmObject(), Serializable {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0

    /**
     * The JSON key is "section_id", so a section id from the server lands in a property named
     * lessonId.
     */
    @Expose
    @SerializedName("section_id")
    var lessonId: Int = 0

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int = 0

    @Expose
    @SerializedName("question_number")
    var questionNumber: String? = null

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("answer")
    var answer: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Kept as the number read from "in_favorite"; getIsFavorite turns it into a flag.
     */
    @Expose
    @SerializedName("in_favorite")
    var isFavorite: Double = 0.toDouble()

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    @Expose
    @SerializedName("count_comments")
    var commentsCount: Int = 0

    @Expose
    @SerializedName("count_views")
    var viewsCount: Int = 0

    @Expose
    @SerializedName("section_number")
    var sectionNumber: String? = null

    @Expose
    @SerializedName("book_name")
    var bookName: String? = null

    @Expose
    @SerializedName("share_link")
    var shareUrl: String? = null

    @Expose
    @SerializedName("questions_img")
    var questionsImg: RealmList<ImageModel>? = null

    @Expose
    @SerializedName("answer_img")
    var answerImg: RealmList<ImageModel>? = null

    @Expose
    @SerializedName("comments")
    @Ignore
    var comments: List<CommentModel>? = null

    // Views count shortened with a K, M or B suffix
    val viewCount: String
        get() {
            var result = ""
            // Integer division truncates: 1,500 gives "1 K", 1,500,000 gives "1 M" and
            // 25,600,000 gives "25 M". Negative counts fall to the last branch and give "0 B".
            if (viewsCount in 0..999) {
                result = viewsCount.toString()
            } else if (viewsCount in 1000..999999) {
                result = (viewsCount / 1000).toString() + " K"
            } else if (viewsCount in 1000000..999999999) {
                result = (viewsCount / 1000000).toString() + " M"
            } else {
                // Counts from 1,000,000,000 up to Int.MAX_VALUE (2,147,483,647) give "1 B" or "2
                // B".
                result = (viewsCount / 1000000000).toString() + " B"
            }
            return result
        }

    // Comments count shortened with a K, M or B suffix
    val commentCount: String
        get() {
            var result = ""
            // Same bands and truncation as viewCount: 999 stays "999", 2,345 gives "2 K" and a
            // negative count gives "0 B".
            if (commentsCount in 0..999) {
                result = commentsCount.toString()
            } else if (commentsCount in 1000..999999) {
                result = (commentsCount / 1000).toString() + " K"
            } else if (commentsCount in 1000000..999999999) {
                result = (commentsCount / 1000000).toString() + " M"
            } else {
                result = (commentsCount / 1000000000).toString() + " B"
            }
            return result
        }

    /**
     * True only when isFavorite is exactly 1.0; 0.0, 0.5 and 2.0 all give false.
     */
    fun getIsFavorite(): Boolean {
        return isFavorite == 1.0
    }
}
