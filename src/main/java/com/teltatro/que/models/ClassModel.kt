/*
 * Class record parsed by Gson. Flags that may be booleans or numbers are kept untyped and turned
 * into Booleans by derived properties, and the view count is formatted for display.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClassModel {
    @SerializedName("count_view")
    @Expose
    private var countView: Int = 0

    /**
     * Integer division truncates rather than rounds: 1500 gives "1 K", 9,999,999 gives "9999 K"
     * and 12,345,678 gives "12 M".
     */
    fun getViewCount(): String {
        return when {
            countView in 0..999 -> countView.toString()
            countView in 1000..9999999 -> ((countView / 1000).toString() + " K")
            countView in 10000000..999999999 -> ((countView / 1000000).toString() + " M")
            else -> ((countView / 1000000000).toString() + " B")
        }
    }

    @SerializedName("country_id")
    @Expose
    var countryId: Int = 0

    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null
        get() {
            return field
        }

    @SerializedName("hide_terms")
    @Expose
    var hideTerms: Any? = null

    /**
     * True only for a JSON true or a number equal to 1.0; null and every other value give false.
     */
    val hideTerms_2: Boolean
        get() = when (hideTerms) {
            is Boolean -> hideTerms as Boolean
            is Double -> (hideTerms as Double) == 1.0
            else -> false
        }

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("stage_level")
    @Expose
    var stageLevel: String? = null

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("count_books")
    @Expose
    var subjectsNumber: Int = 0
}
