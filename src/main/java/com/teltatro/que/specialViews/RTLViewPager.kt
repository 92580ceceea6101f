/*
 * A plain ViewPager subclass; @JvmOverloads gives it the constructors layouts need.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class RTLViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
