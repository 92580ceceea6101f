/*
 * Holds one page of subjects that Gson parses from a paginated JSON response: the SubjectModel
 * list is read from the "items" key, alongside the page counters and links. Any key missing from
 * the JSON leaves its zero or null default.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllSubjectsModel {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int = 0
    @SerializedName("first_page_url")
    @Expose
    var firstPageUrl: String? = null
    @SerializedName("from")
    @Expose
    var from: Int = 0
    @SerializedName("items")
    @Expose
    var items: List<SubjectModel>? = null
    @SerializedName("last_page")
    @Expose
    var lastPage: Int = 0
    @SerializedName("last_page_url")
    @Expose
    var lastPageUrl: String? = null
    /**
     * Typed Any? so Gson keeps whatever JSON value arrives, a string or null; check the type
     * before using it as a link.
     */
    @SerializedName("next_page_url")
    @Expose
    var nextPageUrl: Any? = null
    @SerializedName("per_page")
    @Expose
    var perPage: Int = 0
    @SerializedName("prev_page_url")
    @Expose
    var prevPageUrl: Any? = null
    @SerializedName("to")
    @Expose
    var to: Int = 0
    @SerializedName("total")
    @Expose
    var total: Int = 0
}
