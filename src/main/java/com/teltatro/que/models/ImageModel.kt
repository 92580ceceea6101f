/*
 * Describes one question image that Realm stores under its id and Gson fills from JSON. It works
 * out where the image's PNG lives in app-private storage from the ids it carries.
 */
package com.teltatro.que.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.File
import java.io.Serializable

public open class ImageModel: RealmObject, Serializable {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0

    @Expose
    @SerializedName("question_id")
    var questionId: Int = 0

    @Expose
    @SerializedName("section_id")
    var sectionId: Int = 0

    @Expose
    @SerializedName("unit_id")
    var unitId: Int = 0

    /**
     * The JSON key book_id fills subjectId, which becomes the first folder in the image path.
     */
    @Expose
    @SerializedName("book_id")
    var subjectId: Int = 0

    @Expose
    @SerializedName("image")
    var image: String? = null


    @Expose
    @SerializedName("type")
    var type: Int = 0

    /**
     * Builds the path filesDir/.nomedia/.QImages/subject/unit/section/question/id.png, so
     * subjectId 5, unitId 1, sectionId 2, questionId 3 and id 7 give .../.QImages/5/1/2/3/7.png.
     */
    fun getImageFilePath(context: Context): String {
        return context.filesDir.absolutePath + File.separator + ".nomedia" + File.separator + ".QImages" + File.separator + subjectId + File.separator + unitId + File.separator + sectionId + File.separator + questionId + File.separator + id + ".png"
    }

    constructor()

    constructor(image: String?) {
        this.image = image
    }
}
