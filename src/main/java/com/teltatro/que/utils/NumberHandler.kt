package com.teltatro.que.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberHandler {

    /**
     * Replaces Arabic-Indic and Persian digits with ASCII digits, e.g. "١٢٣" gives "123". Null gives
     * "".
     */
    fun arabicToDecimal(number: String?): String {
        val chars = (number ?: "").toCharArray()
        for (i in chars.indices) {
            val ch = chars[i]
            if (ch in '\u0660'..'\u0669') chars[i] = '0' + (ch - '\u0660')
            else if (ch in '\u06F0'..'\u06F9') chars[i] = '0' + (ch - '\u06F0')
        }
        return String(chars)
    }

    /**
     * Rounds half up to places decimals, e.g. round(1.25, 1) gives 1.3.
     */
    fun round(value: Double, places: Int): Double {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }
}
