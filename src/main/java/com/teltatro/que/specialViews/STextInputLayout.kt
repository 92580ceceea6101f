/*
 * A Material TextInputLayout set to the app's sky font, which the layout uses for the hint and
 * error texts it draws.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

class STextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sky)
    }
}
