/*
 * Shows a non-cancelable prompt asking the user to review the app and records the choice through
 * UtilityApp's review count: 0 when built, 3 after choosing to review now, and -1 when declining
 * with the checkbox ticked.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import com.teltatro.que.R
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.utils.ActivityHandler

class ReviewAppDialog(context: Context) : Dialog(context) {
    lateinit var messageTxt: TextView
    lateinit var reviewLaterBtn: TextView
    lateinit var reviewNowBtn: TextView
    lateinit var dontAskCB: CheckBox
    lateinit var activity: Activity

    init {
        // The context must be an Activity; any other context makes this cast throw.
        activity = context as Activity
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_review_app)
        setCancelable(false)
        messageTxt = findViewById(R.id.messageTxt)
        reviewLaterBtn = findViewById(R.id.reviewLaterBtn)
        reviewNowBtn = findViewById(R.id.reviewNowBtn)
        dontAskCB = findViewById(R.id.dontAskCB)

        reviewNowBtn.setOnClickListener {
            dismiss()
            // The count is set to 3 before ActivityHandler.OpenGooglePlay is handed the activity.
            UtilityApp.setReviewAppCount(3)
            ActivityHandler.OpenGooglePlay(activity)
        }
        reviewLaterBtn.setOnClickListener {
            // With the checkbox unticked, Later only dismisses and leaves the count at the 0 set
            // during construction.
            if(dontAskCB.isChecked)
                UtilityApp.setReviewAppCount(-1)
            dismiss()
        }
        // This runs on every construction, before show and whether or not the dialog appears.
        UtilityApp.setReviewAppCount(0)
        try{
            if (!activity.isFinishing)
                show()
        }
        catch (e: Exception){
            dismiss()
        }

    }

    abstract class Click {
        abstract fun click()
    }

}
