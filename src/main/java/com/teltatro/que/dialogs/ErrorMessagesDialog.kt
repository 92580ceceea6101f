/*
 * Holds one shared error dialog in errorDialog. with() creates it on first use and returns the
 * same instance after that, setMessages fills in its text, and build shows it and clears the
 * reference once it is dismissed. The ErrorDialog constructor already tries to show itself and
 * stores its activity in the companion for the isFinishing check in build.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.teltatro.que.R

object ErrorMessagesDialog {

    class ErrorDialog(activity: Activity?) : Dialog(activity!!) {

        companion object {
            var activity: Activity? = null

            fun setMessages(vararg messages: String): ErrorDialog? {
                var message = ""
                for (msg in messages) {
                    // Each message is followed by a line break, so several messages appear on
                    // separate lines.
                    message += """
                            $msg
                            
                            """.trimIndent()
                }
                // with() must be called first, because otherwise errorDialog is null here and !!
                // throws.
                errorDialog!!.messageTxt.text = message

                return errorDialog
            }

            fun build() {
                // If no dialog exists or the activity is finishing, the reference is only cleared,
                // so the next with() builds a new dialog.
                if (errorDialog != null && !activity!!.isFinishing) {
                    errorDialog!!.show()
                    // Clearing the reference on dismissal makes the next with() create a fresh
                    // dialog instead of returning the dismissed one.
                    errorDialog!!.setOnDismissListener { dialog: DialogInterface? ->
                        errorDialog = null
                    }
                } else {
                    errorDialog = null
                }
            }
        }

        private val messageTxt: TextView
        private val okBtn: LinearLayout

        init {
            // The activity is stored in the companion so that build() checks the activity of the
            // most recently constructed dialog.
            Companion.activity = activity
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_info)

            messageTxt = findViewById(R.id.messageTxt)
            okBtn = findViewById(R.id.okBtn)

            okBtn.setOnClickListener { view: View? -> dismiss() }

            try {
                if (!activity!!.isFinishing) show()
            } catch (ignored: Exception) {
                dismiss()
            }
        }

    }

    var errorDialog: ErrorDialog? = null

    /**
     * When a dialog is already held, it is returned and the activity passed in is ignored.
     */
    fun with(activity: Activity?): ErrorDialog {
        return errorDialog ?: run {
            errorDialog = ErrorDialog(activity)
            errorDialog!!
        }

    }

}
