/*
 * Single-method listener with no arguments and no result, implemented by callers that react to a
 * load-more request.
 */
package com.teltatro.que.classes

interface OnLoadMoreListener {
    fun onLoadMore()
}
