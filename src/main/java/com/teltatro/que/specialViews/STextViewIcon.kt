/*
 * A text view that sets the same sky font as STextView at creation; no other method or field is
 * added.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

class STextViewIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sky)
    }
}
