package com.teltatro.que.utils

import com.teltatro.que.RootApplication
import java.util.Locale

object LocaleUtils {

    /**
     * Makes locale the process default and applies it to the application's resources.
     */
    fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
        val resources = RootApplication.getInstance()?.resources ?: return
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
