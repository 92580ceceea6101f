/*
 * Carries one comment as Gson maps it from JSON. Every field is a String or an Int, so Java
 * serialization can write the whole object.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A comment on a curriculum question. Serializable like the QuestionModel that holds it.
 */
class CommentModel : Serializable {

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

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int = 0

    /**
     * Set from the JSON key "model".
     */
    @SerializedName("model")
    @Expose
    var userType: String? = null
}
