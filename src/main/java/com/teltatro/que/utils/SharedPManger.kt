/*
 * Wraps one private SharedPreferences file named after the app's package. The getters pass their
 * default straight through. Each SetData overload opens its own editor, writes one key and applies
 * it.
 */
package com.teltatro.que.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed reads and writes over the app's SharedPreferences file. Writing a null String removes the
 * key.
 */
class SharedPManger(context: Context) {

    /**
     * The file name is the package name, so every instance built from any Context of this app
     * reads and writes the same store.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getDataBool(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getDataString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun getDataInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getDataLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun SetData(key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after a write already sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun SetData(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun SetData(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun SetData(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
