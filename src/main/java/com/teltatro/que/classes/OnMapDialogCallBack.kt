/*
 * Single-method callback with the same shape as DataFetcherCallBack.Result: a nullable value, a
 * nullable function tag and a flag.
 */
package com.teltatro.que.classes

interface OnMapDialogCallBack {
    fun dialogResult(data: Any?, function: String?, flag: Boolean)
}
