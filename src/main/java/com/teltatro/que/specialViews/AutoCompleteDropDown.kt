package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import com.teltatro.que.R

/**
 * A picker: the text is not typed, and a click or focus shows the whole list.
 */
class AutoCompleteDropDown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.sky)
        keyListener = null
        setOnClickListener { showDropDown() }
        setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDropDown() }
    }

    // The list is never narrowed by the shown text.
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering("", keyCode)
    }
}
