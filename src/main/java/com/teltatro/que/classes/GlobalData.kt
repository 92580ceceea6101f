/*
 * Holds the app's server addresses, several mutable flags shared between screens, and helpers for
 * toasts, image loading, dialogs, like toggling and count formatting. The dialog helpers keep one
 * dialog of each kind in a private field and reset that field in the dialog's dismiss listener. A
 * new loading dialog replaces the one already held. Confirm and error requests are ignored while a
 * dialog of that kind is held. likeUnlike wraps DataFeacher and reports to the caller both a local
 * result and whatever DataFeacher later reports.
 */
package com.teltatro.que.classes

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.teltatro.que.R
import com.teltatro.que.RootApplication
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.MyErrorDialog
import com.teltatro.que.dialogs.MyLoadingDialog
import com.teltatro.que.models.GeneralResponseModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler

object GlobalData {

    /**
     * Both hosts end with a slash, so ApiURL and any path appended to ImageURL need no separator
     * of their own.
     */
    const val BetaBaseURL: String = "https://staging.service.example/"
    const val ReleaseBaseURL = "https://www.service.example/"
    /**
     * Release host unless the system property que.base_url names another one; ApiURL and
     * ImageURL are built from it once, so changing this value moves both.
     */
    val BaseURL: String = System.getProperty("que.base_url") ?: ReleaseBaseURL
    val ApiURL: String = "${BaseURL}api/"
    val ImageURL: String = "${BaseURL}"

    /**
     * Each field holds the single live dialog of its kind; only the dismiss listeners set these
     * fields back to null.
     */
    private var confirmDialog: ConfirmDialog? = null
    private var progressDialog: MyLoadingDialog? = null
    private var errorDialog: MyErrorDialog? = null
    var SHOW_CHECK_VERSION: Boolean = true
    var EDIT_PROFILE: Boolean = false
    var SHOW_CONFIRM: Boolean = false

    var Position: Int = 0

    var REFRESH_QUESTIONS: String = ""
    var REFRESH_POSTS: String = ""

    /**
     * Inflates custom_toast using the activity's custom_toast_layout view, if present, as parent,
     * writes text into titleTxt and shows it as a long toast.
     */
    fun showCustomToast(activity: Activity, text: String?) {
        val inflater = activity.layoutInflater
        val layout = inflater.inflate(
            R.layout.custom_toast,
            activity.findViewById(R.id.custom_toast_layout) as ViewGroup?
        )

        // set a message
        val txtView = layout.findViewById(R.id.titleTxt) as TextView
        txtView.text = text

        val toast = Toast(activity.applicationContext)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    /**
     * Null or empty input falls back to ImageURL, the bare host; any other string, relative or
     * absolute, is returned unchanged.
     */
    fun CheckImageUrl(image: String?): String {
        return if (image == null || image.isEmpty()) {
            ImageURL
        } else {
            image
        }
    }

    /**
     * Loads any model Glide accepts as a bitmap, showing placeHolder until it arrives; a null
     * application instance or null imageView makes the !! throw NullPointerException.
     */
    fun GlideImg(image: Any?, placeHolder: Int, imageView: ImageView?) {
        Glide.with(RootApplication.getInstance()?.applicationContext!!)
            .asBitmap()
            .load(image)
            .apply(
                RequestOptions()
                    .placeholder(placeHolder)
            )
            .into(imageView!!)

    }

    fun progressDialog(
        c: Activity,
        titleResId: Int = R.string.waiting,
        msg: String? = c.getString(R.string.please_wait_sending)
    ) {
        // Dismisses whatever loading dialog is still held before creating the next, so at most one
        // is referenced at a time.
        if (progressDialog != null) {
            if (progressDialog != null)
                progressDialog!!.dismiss()
            progressDialog = null
        }

        progressDialog = MyLoadingDialog(c, titleResId, msg)
        // Clearing the field on dismiss lets hideProgressDialog and the next call see that no
        // dialog is open; a dialog dismissed after a newer one took the field leaves it alone.
        progressDialog!!.setOnDismissListener { if (progressDialog === it) progressDialog = null }
    }

    /**
     * Dismisses only a held dialog that is still showing; the field itself is cleared by the
     * dismiss listener, and any exception from dismiss is printed and swallowed.
     */
    fun hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog?.isShowing!!) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zero for okResId or cancelResId selects the default ok / cancel2 strings; while a confirm
     * dialog is held, the call, including its click handlers, is dropped.
     */
    fun confirmDialog(
        c: Activity?,
        msg: String?,
        okResId: Int,
        cancelResId: Int,
        okClick: ConfirmDialog.Click?,
        cancelClick: ConfirmDialog.Click?,
        headerRes: Int
    ) {
        var _okResId = okResId
        var _cancelResId = cancelResId

        if (_okResId == 0)
            _okResId = R.string.ok
        if (_cancelResId == 0)
            _cancelResId = R.string.cancel2

        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(c, msg, _okResId, _cancelResId, okClick, cancelClick, headerRes)
            confirmDialog!!.setOnDismissListener { confirmDialog = null }
        }
    }

    /**
     * Same single-instance rule as confirmDialog; if building the dialog throws, the message is
     * shown as a short toast on the application instance instead.
     */
    fun errorDialog(c: Activity, msg: String?) {

        try {
            if (errorDialog == null) {
                errorDialog = MyErrorDialog(c, R.string.error, msg)
                errorDialog!!.setOnDismissListener { errorDialog = null }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // Inside this object, Toast(...) resolves to the member function below, not the
            // android.widget.Toast constructor.
            Toast(
                RootApplication.getInstance(),
                msg
            )
        }
    }

    /**
     * callBack gets one call tagged "local" carrying the caller's action, plus whatever
     * DataFeacher reports: on "success" the toggleAction from the response data, on "no
     * connection" a toast and the raw object, otherwise the raw object.
     */
    fun likeUnlike(
        activity: Activity,
        likeableId: Int,
        likableType: String?,
        action: String?,
        callBack: DataFetcherCallBack
    ) {
        val f = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, flag: Boolean) {

                if (func == "no connection") {
                    Toast(activity, R.string.no_internet_connection)
                    callBack.Result(obj, func, flag)
                } else if (func == "success") {
                    var data: GeneralResponseModel? = null

                    // A null obj leaves data null, so toggleAction is passed as null; any non-null
                    // object that is not a ResultAPIModel throws ClassCastException here.
                    val res = obj as ResultAPIModel<*>?
                    if (res != null) {
                        data = res.data as GeneralResponseModel?
                    }

                    callBack.Result(data?.toggleAction, func, flag)

                } else {
                    callBack.Result(obj, func, flag)
                }

            }
        }, false).likeUnlike(
            likeableId,
            likableType ?: ""
        )

        callBack.Result(action, "local", true)
    }


    /**
     * This member shadows android.widget.Toast inside the object, which is why the body names the
     * platform class in full.
     */
    fun Toast(context: Context?, msg: String?) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show()

    }

    fun Toast(context: Context, resId: Int) {
        Toast(context, context.getString(resId))
    }

    /**
     * Uses a space between number and unit. Examples: 999 gives "999". 1234 gives
     * NumberHandler.round(1.234, 1) plus short_kilo. 250000 gives "250.0" plus short_kilo,
     * unrounded. 123456789 gives "123.456789" plus short_million. Negative counts fall in the
     * first branch unchanged.
     */
    fun formatLargeCount(context: Context, count: Int): String {

        return if (count < 1000) {
            "$count"
        } else if (count >= 1000 && count < 100000) {
            "${NumberHandler.round(count / 1000.0, 1)} ${context.getString(R.string.short_kilo)}"
        } else if (count >= 100000 && count < 1000000) {
            "${count / 1000.0} ${context.getString(R.string.short_kilo)}"
        } else if (count >= 1000000 && count < 100000000) {
            "${NumberHandler.round(count / 1000000.0, 1)} ${context.getString(R.string.short_million)}"
        } else if (count >= 100000000 && count < 1000000000) {
            "${count / 1000000.0} ${context.getString(R.string.short_million)}"
        } else {
            "${count / 1000000000.0} ${context.getString(R.string.short_billion)}"
        }
    }
}
