/*
 * A plain TabLayout subclass; unlike its sibling views, it sets no font.
 */
package com.teltatro.que.specialViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class STabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
