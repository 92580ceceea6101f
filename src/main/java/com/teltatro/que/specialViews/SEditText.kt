/*
 * An edit field that sets the app's sky font once when created; later setTypeface calls can still
 * replace it.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

class SEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sky)
    }
}
