/*
 * Single-method callback that delivers a result as a map from string keys to non-null values.
 */
package com.teltatro.que.classes

interface OnDialogCallBack {
    fun dialogResult(data: Map<String, Any>)
}
