package com.teltatro.que.utils

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

object DateHandler {

    fun GetDateTimeNowLong(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Milliseconds of a server date such as "2021-05-01 10:20:30" (seconds are ignored); 0 for
     * null or an unreadable date.
     */
    fun GetDateTimeLong(date: String?): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(date ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Relative text such as "5 minutes ago", in the current language.
     */
    fun getTimeAgo2(time: Long): String? {
        return DateUtils.getRelativeTimeSpanString(time, GetDateTimeNowLong(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /**
     * Re-formats date from inPattern to outPattern, writing month names and AM/PM in language
     * (the current locale when null). Null when date does not match inPattern.
     */
    fun FormatDate4(date: String, inPattern: String, outPattern: String, language: String?): String? {
        return try {
            val parsed = SimpleDateFormat(inPattern, Locale.ENGLISH).parse(date) ?: return null
            val locale = if (language != null) Locale(language) else Locale.getDefault()
            SimpleDateFormat(outPattern, locale).format(parsed)
        } catch (e: Exception) {
            null
        }
    }
}
