package com.teltatro.que.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Page of units of a subject. The list is readable as items and through getItems().
 */
class AllUnitModel {

    @SerializedName("data")
    @Expose
    @get:JvmName("items")
    var items: MutableList<UnitModel?>? = null

    fun getItems(): MutableList<UnitModel?>? {
        return items
    }

    @SerializedName("last_page")
    @Expose
    private var lastPage: Int = 0

    fun getLastPage(): Int {
        return lastPage
    }
}
