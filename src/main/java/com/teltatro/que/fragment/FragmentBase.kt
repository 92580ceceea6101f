/*
 * Gives fragments a way to hide the soft keyboard when the user touches anything that is not a
 * text box, plus two short-toast helpers. setupUI walks the view tree recursively, and each
 * listener it attaches calls the companion's hideSoftKeyboard, which silently ignores any failure.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.teltatro.que.RootApplication

open class FragmentBase : Fragment() {
    fun setupUI(view: View) {
        // Touching any view other than a text box hides the soft keyboard
        if (view !is EditText) {
            // Returning false leaves the event unconsumed, so the view's own clicks and scrolling
            // still work after the keyboard is hidden.
            view.setOnTouchListener { v, event ->
                if (event.action != MotionEvent.ACTION_SCROLL) {
                    hideSoftKeyboard(activity)
                }
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Containers get a listener themselves and then every child is handled the same way,
            // so nested layouts are covered to any depth.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    companion object {
        fun hideSoftKeyboard(activity: Activity?) {
            // A null activity or no focused view makes the !! throw, and the empty catch turns
            // that into a no-op.
            try {
                val inputMethodManager = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * The parts are joined with no separator, so Toast("Score: ", "5") shows "Score: 5" and a call
     * with no arguments shows an empty toast.
     */
    fun Toast(vararg msg: String) {
        var m = ""

        for (s: String in msg) {
            m += s
        }
        Toast.makeText(activity, m, Toast.LENGTH_SHORT).show()
    }
    fun Toast(resId:Int) {
        Toast.makeText(RootApplication.getInstance(),getString(resId),Toast.LENGTH_SHORT).show()
    }

}
