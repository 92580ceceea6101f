/*
 * Keeps at most one visible no-connection popup: with() hands back the stored dialog while it is
 * still showing and otherwise builds a new one, whose constructor shows it at once unless the
 * activity is finishing.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.LinearLayout
import com.teltatro.que.R

object NoConnectionDialog {

    var connectionDialog: ConnectionDialog? = null

    fun with(activity: Activity?): ConnectionDialog{
        // Repeated calls during one outage return the same on-screen dialog instead of stacking
        // copies; a dismissed or never-shown one is replaced.
        if(connectionDialog == null || !connectionDialog!!.isShowing){
            connectionDialog = ConnectionDialog(activity)
        }
        return connectionDialog!!
    }

    class ConnectionDialog : Dialog {
        private val okBtn: LinearLayout
        var activity: Activity? = null

        /**
         * activity must be non-null; the !! throws otherwise.
         */
        constructor(activity: Activity?) : super(activity!!) {

            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_no_connection)

            okBtn = findViewById(R.id.okBtn)

            okBtn.setOnClickListener {
                dismiss()
            }

            try {
                if(!activity!!.isFinishing) {
                    show()
                }
            } catch (e: Exception) {
                dismiss()
            }
        }

        private val dialog: ConnectionDialog
            get() = this
    }
}
