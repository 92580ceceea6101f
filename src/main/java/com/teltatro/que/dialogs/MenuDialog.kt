/*
 * Shows a transparent, untitled menu with a block action and an optional delete action. Each
 * button first dismisses the dialog and then calls the callback with an empty string, an action
 * tag and true.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.DialogMenuBinding

class MenuDialog(context: Context, showDelete:Boolean, callBack: DataFetcherCallBack?)
    : Dialog(context) {

    var binding: DialogMenuBinding
    /**
     * The cast throws if the context is not an Activity, so callers must pass an Activity.
     */
    var activity: Activity? = context as Activity

    init {

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // showDelete shows or hides the delete button and its divider together.
        if(showDelete){
            binding.btnDelete.visibility = View.VISIBLE
            binding.dividerDelete.visibility = View.VISIBLE
        }else{
            binding.btnDelete.visibility = View.GONE
            binding.dividerDelete.visibility = View.GONE
        }

        // Because dismiss() runs before the callback, the menu is already closing when the caller
        // handles "action_delete".
        binding.btnDelete.setOnClickListener {
            dismiss()
            callBack?.Result("", "action_delete", true)
        }

        binding.btnBlock.setOnClickListener {
            dismiss()
            callBack?.Result("", "action_block_user", true)
        }

        try {
            // The menu is shown only while the activity is not finishing, and if show() throws,
            // the dialog is dismissed instead.
            if (activity != null && !activity!!.isFinishing) show()
        } catch (ignored: Exception) {
            dismiss()
        }
    }
}
