/*
 * Turns touch events on a view into four swipe callbacks. Every event is passed to a
 * GestureDetector whose inner listener inspects each fling. The dominant axis decides between
 * horizontal and vertical. The move must exceed 100 pixels and the speed along that axis 100
 * pixels per second. Subclasses override the hooks they need; the rest do nothing.
 */
package com.teltatro.que.classes

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context?) : View.OnTouchListener {

    private val gestureDetector: GestureDetector

    /**
     * Returning the detector's result lets the view consume only events the detector handled,
     * including every down event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {

    }

    open fun onSwipeLeft() {

    }

    open fun onSwipeTop() {

    }

    open fun onSwipeBottom() {

    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event is required; if onTouch returned false for it, the view would
         * receive no further events in the gesture and onFling would never run.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * Example: from (0,0) to (150,40) at velocityX 500 is horizontal and calls onSwipeRight. A
         * diffX of 80 on a mostly horizontal fling returns false without checking the vertical
         * axis. Screen y grows downward, so positive diffY means bottom.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }
    }

    companion object {

        /**
         * Raw pixel and pixel-per-second values, not scaled for screen density.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
