/*
 * Category read from JSON, whose is_subCategories flag may arrive as a boolean or a number.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryModel {
    @SerializedName("id")
    @Expose
    val id: Int = 0
    @SerializedName("photo")
    @Expose
    val photo: String? = null
    @SerializedName("title")
    @Expose
    val title: String? = null
    @SerializedName("is_subCategories")
    @Expose
    val isSubCategories: Any? = null
        get() {
            return field
        }
    /**
     * JvmName fixes the Java getter as getIsSubCat. A JSON true or the number 1 (parsed by Gson as
     * 1.0) gives true; null, 0 or a string gives false.
     */
    @get:JvmName("getIsSubCat")
    val isSubCat: Boolean
        get() = when (isSubCategories) {
            is Boolean -> isSubCategories as Boolean
            is Long -> (isSubCategories as Long) == 1L
            is Double -> (isSubCategories as Double) == 1.0
            else -> false
        }
}
