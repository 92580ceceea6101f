/*
 * Gson target for one page of VideoModel entries plus paging metadata; keys missing from the JSON
 * leave the zero or null defaults in place.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllVideosModel {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int = 0
    @SerializedName("first_page_url")
    @Expose
    var firstPageUrl: String? = null
    @SerializedName("from")
    @Expose
    var from: Int = 0
    /**
     * Mapped to "data", like AllTajmeatFilesModel; a response that puts the list under "items"
     * leaves this null.
     */
    @SerializedName("data")
    @Expose
    var items: List<VideoModel>? = null
    @SerializedName("last_page")
    @Expose
    var lastPage: Int = 0
    @SerializedName("last_page_url")
    @Expose
    var lastPageUrl: String? = null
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
