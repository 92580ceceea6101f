/*
 * Carries a user's profile and session data parsed by Gson. Flags that can arrive as JSON booleans
 * or numbers are kept untyped. Helper methods turn them into a Boolean.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class MemberModel{

    @Expose
    @SerializedName("id")
     var id: Int = 0

    @Expose
    @SerializedName("first_name")
     var firstName: String? = null

    @Expose
    @SerializedName("last_name")
     var lastName: String? = null

    /**
     * Joins the two parts with a space, and a null part appears as the text null in the result.
     */
    fun getName(): String {
        return "$firstName $lastName"
    }

    @Expose
    @SerializedName("email")
     var email: String? = null

     var password: String? = null

    @Expose
    @SerializedName("mobile")
     var mobile: String? = null

    @Expose
    @SerializedName("country_code")
     var countryCode: Int = 966

    @Expose
    @SerializedName("short_international")
     var shortInternational: String? = null

    @Expose
    @SerializedName("logo")
     var logo: String? = null

    @Expose
    @SerializedName("api_token")
     var apiToken: String? = null

    @Expose
    @SerializedName("referer")
     var referer: String? = null

    @Expose
    @SerializedName("device_id")
     var deviceId: Any? = null

    @Expose
    @SerializedName("device_token")
     var deviceToken: Any? = null

    @Expose
    @SerializedName("city_id")
     var cityId: Int = 0

    /**
     * This is typed Any because it may be a JSON boolean or number, and Gson parses untyped
     * numbers as Double.
     */
    @Expose
    @SerializedName("status")
     var status: Any? = null

    /**
     * Returns true only for Boolean true or Double 1.0, while any Long, string, other number or
     * null gives false.
     */
    fun isConfirmed(): Boolean {
        return if (status is Boolean)
            status as Boolean else
            if (status is Double) (status as Double) == 1.0 else false
    }

    @Expose
    @SerializedName("is_teacher")
    var isTeacher: Any? = null

    /**
     * Unlike isConfirmed, this also accepts a Long. It returns true for true, 1L or 1.0 and false
     * for anything else, including null.
     */
    fun getIsTeacher(): Boolean {
        return if (isTeacher is Boolean) isTeacher as Boolean else {
            if (isTeacher is Long)
                (isTeacher as Long) == 1L else if (isTeacher is Double) (isTeacher as Double) == 1.0 else false
        }
    }

    @Expose
    @SerializedName("created_at")
     var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
     var updatedAt: String? = null

    @Expose
    @SerializedName("deleted_at")
     var deletedAt: Any? = null

     var fcmToken: String? = null

}
