/*
 * Builds and immediately shows a titled progress popup with a message; it has no button, so
 * whoever creates it must keep the instance and call dismiss() when the work ends.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.teltatro.que.R

class MyLoadingDialog(context: Activity, titleResId: Int, message: String?) : Dialog(context) {
    lateinit var titleTV: TextView
    lateinit var messageTV: TextView

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_my_loading)
        // Back presses and outside taps cannot close it.
        setCancelable(false)
        titleTV = findViewById(R.id.titleTV)
        messageTV = findViewById(R.id.messageTV)
        titleTV.text = context.getString(titleResId)
        messageTV.text = message

        try {
            show()
        } catch (e: Exception) {
            dismiss()
        }
    }
}
