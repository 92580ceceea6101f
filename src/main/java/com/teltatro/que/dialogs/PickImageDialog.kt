/*
 * Sets up a transparent, untitled window with two buttons, each reporting to the given callback
 * and then dismissing.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.DialogPickImageBinding

/**
 * Shows itself when built and reports the chosen source as func "capture" or "pick".
 */
class PickImageDialog(activity: Activity, callBack: DataFetcherCallBack) : Dialog(activity) {

    var binding: DialogPickImageBinding

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogPickImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.captureImgBtn.setOnClickListener {
            // Both buttons pass a null object and success true, so callers can tell them apart
            // only by func.
            callBack.Result(null, "capture", true)
            dismiss()
        }

        binding.pickImgBtn.setOnClickListener {
            callBack.Result(null, "pick", true)
            dismiss()
        }

        try {
            // An exception from show is caught and answered with dismiss, leaving the callback
            // unused.
            if (!activity.isFinishing) show()
        } catch (e: Exception) {
            dismiss()
        }
    }
}
