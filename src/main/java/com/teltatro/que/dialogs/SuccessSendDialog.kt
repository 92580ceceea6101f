/*
 * Builds a transparent-background popup showing a message and displays it at once while the given
 * activity is not finishing; it has no button, so closing it relies on the dialog's default cancel
 * behaviour or the caller.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import com.teltatro.que.R

/**
 * activity must be non-null because the superclass call uses !!.
 */
class SuccessSendDialog(activity: Activity?, message: String?) : Dialog(activity!!) {
    lateinit var messageTxt: TextView
    var activity: Activity? = null

    init{
        this.activity = activity
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_send)
        messageTxt = findViewById(R.id.messageTxt)
        messageTxt.text = message
        try {
            if (this.activity != null && !this.activity!!.isFinishing) {
                show()
            }
        } catch (e: Exception) {
            dismiss()
        }
    }

    private val dialog: SuccessSendDialog
        get() = this

}
