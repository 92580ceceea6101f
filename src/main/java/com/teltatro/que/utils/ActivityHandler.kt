package com.teltatro.que.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object ActivityHandler {

    /**
     * Opens this app's page in the Play Store app, or in the browser when nothing handles the
     * market link.
     */
    fun OpenGooglePlay(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Offers text to the apps that take plain text, through the system chooser.
     */
    fun shareTextUrl(activity: Activity, text: String, subject: String?, chooserTitle: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
