/*
 * Builds a confirm dialog entirely in its constructor: a transparent, untitled window, the
 * message, two button labels from resources and an optional header image, then shows itself.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.teltatro.que.databinding.DialogConfirmBinding

/**
 * Shows itself when built. Each button runs its click, if any, then dismisses; headerRes 0 hides
 * the header image.
 */
class ConfirmDialog(
    activity: Activity?,
    message: String?,
    okResId: Int,
    cancelResId: Int,
    okClick: Click?,
    cancelClick: Click?,
    headerRes: Int
) : Dialog(activity!!) {

    var binding: DialogConfirmBinding
    var activity: Activity? = activity

    init {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature is requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.messageTxt.text = message
        binding.okBtn.setText(okResId)
        binding.cancelBtn.setText(cancelResId)
        if (headerRes == 0)
            binding.headerImg.visibility = View.GONE
        else
            binding.headerImg.setImageResource(headerRes)

        binding.okBtn.setOnClickListener {
            // The click runs before dismiss; a null click leaves only the dismiss.
            okClick?.click()
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            cancelClick?.click()
            dismiss()
        }

        // Showing is skipped while the activity is finishing, and an exception thrown by show is
        // caught and followed by dismiss.
        try {
            if (this.activity != null && !this.activity!!.isFinishing) show()
        } catch (e: Exception) {
            dismiss()
        }
    }

    interface Click {
        fun click()
    }
}
