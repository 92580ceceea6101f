/*
 * Builds at most one confirm, login and menu dialog at a time. Each builder creates its dialog
 * only while that kind's slot is null, and the dialog's dismiss listener clears the slot again. A
 * call made while a dialog of that kind is still open does nothing, and its arguments are
 * discarded. The slots live in this singleton, so they are shared by every activity that calls it.
 */
package com.teltatro.que.classes

import android.app.Activity
import android.content.Intent

import com.teltatro.que.R
import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.MenuDialog

object DialogFactory {
    private var confirmDialog: ConfirmDialog? = null
    private var loginDialog: ConfirmDialog? = null
    private var menuDialog: MenuDialog? = null

    fun confirmDialog(
        c: Activity?,
        msg: String?,
        okResId: Int,
        cancelResId: Int,
        click: ConfirmDialog.Click?,
        cancelClick: ConfirmDialog.Click?,
        headerRes: Int
    ) {
        // A resource id of zero means no label was given, so the default ok and cancel2 strings
        // are used instead.
        val okRes = if (okResId == 0) R.string.ok else okResId
        val cancelRes = if (cancelResId == 0) R.string.cancel2 else cancelResId

        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog(
                c,
                msg,
                okRes,
                cancelRes,
                click,
                cancelClick,
                headerRes
            )

            // Clearing the slot on dismiss lets the next call build a new dialog; without it,
            // every later call would be ignored.
            confirmDialog!!.setOnDismissListener { confirmDialog = null }
        }
    }

    fun loginDialog(c: Activity) {
        val click: ConfirmDialog.Click = object : ConfirmDialog.Click {
            override fun click() {
                val intent = Intent(c, LoginActivity::class.java)
                // The calling activity can recognise the login result in onActivityResult by
                // request code 121.
                c.startActivityForResult(intent, 121)
            }
        }

        if (loginDialog == null) {
            // A null cancel handler and a header of 0 are passed, so cancelling runs no extra
            // action.
            loginDialog = ConfirmDialog(
                c,
                c.getString(R.string.you_should_login),
                R.string.login,
                R.string.cancel2,
                click,
                null,
                0
            )

            loginDialog!!.setOnDismissListener { loginDialog = null }
        }
    }

    fun menuDialog(c: Activity, showDelete: Boolean, callBack: DataFetcherCallBack?) {
        if (menuDialog == null) {
            menuDialog = MenuDialog(c, showDelete, callBack)

            menuDialog!!.setOnDismissListener { menuDialog = null }
        }
    }
}
