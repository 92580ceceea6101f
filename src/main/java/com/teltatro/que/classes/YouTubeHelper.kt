package com.teltatro.que.classes

import java.util.regex.Pattern

class YouTubeHelper {

    /**
     * Reads the id from the watch?v=, youtu.be/ and embed/ forms; null when none matches.
     */
    fun extractVideoIdFromUrl(url: String): String? {
        val matcher = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/)([\\w-]{11})").matcher(url)
        return if (matcher.find()) matcher.group(1) else null
    }
}
