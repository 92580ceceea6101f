/*
 * Gson model of one answer PDF: a title and its file url, null when missing.
 */
package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnswerPdfModel {

    @SerializedName("answer_title")
    @Expose
    var answer_title: String? = null

    /**
     * PDF url.
     */
    @SerializedName("file")
    @Expose
    var file: String? = null
}
