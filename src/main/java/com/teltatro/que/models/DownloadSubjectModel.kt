/*
 * Plain holder pairing image and unit lists for a subject download; it carries no Gson
 * annotations.
 */
package com.teltatro.que.models

class DownloadSubjectModel {

    var image: List<ImageModel>? = null

    var subject: List<UnitModel>? = null

}
