/*
 * Holds one walkthrough page: a title, an Int image value and a description.
 */
package com.teltatro.que.models

class WalkthroughModel(var title: String, var image: Int, var desc: String)
