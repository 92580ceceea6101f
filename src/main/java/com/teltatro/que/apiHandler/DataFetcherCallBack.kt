/*
 * Single-method listener that receives a result object, a status string and a success flag.
 */
package com.teltatro.que.apiHandler

fun interface DataFetcherCallBack {
    fun Result(obj: Any?, func: String?, isSuccess: Boolean)
}
