/*
 * An auto-complete text field drawn in the app's sky font, otherwise unchanged from its parent.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

class SAutoCompleteText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatAutoCompleteTextView(context, attrs) {
    init {
        // Applied whichever constructor inflates it.
        typeface = ResourcesCompat.getFont(context, R.font.sky)
    }
}
