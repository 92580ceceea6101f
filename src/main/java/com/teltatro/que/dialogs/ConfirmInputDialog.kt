/*
 * Dialog that calls show() as soon as it is constructed and declares an abstract OkClick callback
 * that receives text.
 */
package com.teltatro.que.dialogs

import android.app.Dialog
import android.content.Context

class ConfirmInputDialog(context: Context?,message:String?, callBack: OkClick?, isDelete:Boolean): Dialog(context!!) {

    abstract class OkClick {
        abstract fun click(text:String?)
    }

    init {
        show()
    }

}
