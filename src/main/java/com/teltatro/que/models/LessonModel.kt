/*
 * Holds one lesson as Realm persists it and as Gson fills it from JSON. Its questions travel in a
 * Realm list, so Realm stores them as objects linked to the lesson.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class LessonModel: RealmObject() {

    /**
     * As the Realm primary key, id allows only one stored lesson per value.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    public var id: Int = 0

    @Expose
    @SerializedName("unit_id")
    public var unitId: Int = 0

    @Expose
    @SerializedName("name")
    public var name: String? = null

    @Expose
    @SerializedName("section_number")
    public var sectionNumber: String? = null

    @Expose
    @SerializedName("status")
    public var status: Int = 0


    @Expose
    @SerializedName("count_book_page")
    public var countBookPage: Int = 0

    @Expose
    @SerializedName("count_question")
    public var countQuestion: Int = 0

    /**
     * Timestamps are kept as the raw strings received, with no date parsing here.
     */
    @Expose
    @SerializedName("created_at")
    public var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    public var updatedAt: String? = null

    @Expose
    @SerializedName("deleted_at")
    public var deletedAt: String? = null

    /**
     * Stays null until JSON or code sets it.
     */
    @Expose
    @SerializedName("questions")
    public var questions: RealmList<QuestionModel>? = null

}
