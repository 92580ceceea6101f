package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageModel {

    /**
     * For example "privacy_policy" or "about_us".
     */
    @SerializedName("slug")
    @Expose
    var slug: String? = null

    /**
     * Page body as HTML.
     */
    @SerializedName("description")
    @Expose
    var description: String? = null
}
