/*
 * Opens a bottom sheet where the user types a page number; on a valid entry it closes and passes
 * the number to the callback's Result, otherwise it stays open with an error. It wraps a Dialog
 * rather than extending one, so setOnDismissListener forwards to the inner dialog.
 */
package com.teltatro.que.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.utils.NumberHandler

class SearchByPageDialog(context: Context, callBack: DataFetcherCallBack?) {
    lateinit var dialog: Dialog
    lateinit var activity: Activity
    private val startSearchBtn: TextView
    private val searchTxt: EditText
    var dataFetcherCallBack: DataFetcherCallBack? = callBack

    init {
        activity = context as Activity
        dialog = Dialog(activity, R.style.BottomDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_search_by_page)
        dialog.setCancelable(true)
        // Bottom gravity with MATCH_PARENT width spans the screen's bottom edge, while the height
        // follows the content.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

        searchTxt = dialog.findViewById(R.id.searchTxt)
        startSearchBtn = dialog.findViewById(R.id.startSearchBtn)

        startSearchBtn.setOnClickListener {
            // Input passes through NumberHandler.arabicToDecimal first, so the empty check and
            // parsing apply to its output, not the raw text.
            val enteredPageNumber: String = NumberHandler.arabicToDecimal(searchTxt.text.toString())
            if(enteredPageNumber.isEmpty()){
                searchTxt.error = activity.getString(R.string.enter_page_number_to_search)
                return@setOnClickListener
            }
            // Values such as "12a" or "99999999999" fail toInt, show a toast and keep the dialog
            // open; "-5" parses and is passed on unchanged.
            val pageNumber: Int = try {
                enteredPageNumber.toInt()
            }
            catch (e : NumberFormatException){
                GlobalData.Toast(activity, R.string.wrong_page_number)
                return@setOnClickListener
            }
            dialog.dismiss()
            dataFetcherCallBack?.Result(pageNumber, "", true)
        }

        // The sheet is shown from the constructor, so callers only build the object.
        dialog.show()
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener){
        dialog.setOnDismissListener(dismissListener)
    }
}
