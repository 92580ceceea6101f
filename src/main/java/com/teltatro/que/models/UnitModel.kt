/*
 * Describes one unit of a book as Gson reads it from JSON and Realm stores it under id. It carries
 * counts of sections, pages and questions, and a Realm list of the LessonModel entries nested
 * under "sections". deletedAt is kept as a plain string.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UnitModel : RealmObject() {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0

    /**
     * Filled from the "book_id" key, so the book id lands in subjectId.
     */
    @Expose
    @SerializedName("book_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("unit_id")
    var unitId: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("section_count")
    var sectionCount: Int = 0

    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @Expose
    @SerializedName("count_book_page")
    var countBookPage: Int = 0

    @Expose
    @SerializedName("count_question")
    var countQuestion: Int = 0

    /**
     * Each object under the JSON key "sections" becomes one LessonModel entry.
     */
    @Expose
    @SerializedName("sections")
    var lessons: RealmList<LessonModel>? = null
}
