package com.teltatro.que.models

/**
 * Drawer entry. icon is the string resource of an icon-font glyph.
 */
class NavModel(var icon: Int, var title: String?, var count: String?, var typeItem: Int)
