/*
 * Gson target for one page of TajmeatFileModel entries, with the same page counters and links as
 * the other paginated models; absent keys keep their zero or null defaults.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllTajmeatFilesModel {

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
     * Read from the "data" key, while AllSubjectsModel reads its list from "items".
     */
    @SerializedName("data")
    @Expose
    var items: List<TajmeatFileModel>? = null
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
