/*
 * A check box whose label text uses the app's sky font; checking and everything else are left to
 * the parent class.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

class SCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sky)
    }
}
