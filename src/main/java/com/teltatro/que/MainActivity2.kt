/*
 * Hosts the app's drawer and swaps the screen fragment in R.id.container whenever a drawer
 * position is chosen, whether at start, from the drawer, or from the back key.
 * onNavigationDrawerItemSelected asks initClientFragments for a fragment and position, stores the
 * position in GlobalData.Position, then replaces the container after DElAY_TIME ms. Positions 1 to
 * 3 need a logged-in user, and otherwise open LoginActivity instead. The activity listens on
 * EventBus only between onStart and onStop, refreshes the user and guest registration on each
 * resume, and runs the version check while GlobalData.SHOW_CHECK_VERSION is set.
 */
package com.teltatro.que

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.teltatro.que.activity.ActivityBase
import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.fragment.ArchivedFragment
import com.teltatro.que.fragment.FavoriteFragment
import com.teltatro.que.fragment.FragmentNavigationDrawer
import com.teltatro.que.fragment.HistoryFragment
import com.teltatro.que.fragment.MainScreenFragment2
import com.teltatro.que.fragment.MyProfileFragment
import com.teltatro.que.fragment.SettingsFragment
import com.teltatro.que.models.AppVersionModel
import com.teltatro.que.models.GuestModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.ActivityHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Drawer host. Each drawer selection swaps the fragment in R.id.container, and the last selection
 * is kept in GlobalData.Position.
 */
class MainActivity2 : ActivityBase(), FragmentNavigationDrawer.NavigationDrawerCallbacks {

    /**
     * Set in onCreate from the fragment at R.id.navigation_drawer, and null-checked before every
     * use.
     */
    private var mNavigationDrawerFragment: FragmentNavigationDrawer? = null
    /**
     * Last position that initClientFragments accepted; a position refused for want of login leaves
     * it unchanged.
     */
    private var nav_position = 0
    /**
     * Fragment that the delayed task puts in the container; it keeps its old instance when a
     * selection is refused.
     */
    var newFragment: Fragment? = null
    /**
     * Non-null while an update dialog exists, so a second version result cannot build another.
     */
    var confirmDialog: ConfirmDialog? = null
    var user: MemberModel? = null

    var fragmentManager: FragmentManager? = null
    var ft: FragmentTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_activity_drawer)
        mNavigationDrawerFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_drawer) as FragmentNavigationDrawer?
        // Set up the drawer.

        mNavigationDrawerFragment?.setUp(
            R.id.navigation_drawer,
            findViewById<View>(R.id.drawer_layout) as DrawerLayout
        )

        // Restores the last selection, which is also what recreate() depends on after a failed
        // transaction.
        onNavigationDrawerItemSelected(GlobalData.Position)
        checkAppVersion()


        println("Log BuildConfig.FLAVOR live")
    }


    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only "drawer" events act; the drawer opens from the main thread as set by
        // ThreadMode.MAIN.
        if (event.type == "drawer") {
            if (mNavigationDrawerFragment != null) {
                mNavigationDrawerFragment!!.OpenDrawer()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (UtilityApp.isLogin()) {
            user = UtilityApp.getUserData()
        }

        // Runs on every resume, but registerGuest does nothing once guest data is stored or a user
        // is logged in.
        registerGuest()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onNavigationDrawerItemSelected(position: Int) {
        // update the main content by replacing fragments
        initClientFragments(position)
        // nav_position is stored rather than position, so a refused or unknown position never
        // becomes the saved one; example: not logged in at 0, choosing 2 keeps 0.
        GlobalData.Position = nav_position
        // The swap waits DElAY_TIME (300) ms on the main looper, the same delay openLoginActivity
        // uses.
        Handler(mainLooper).postDelayed({
            if (newFragment != null) {
                try {
                    // Keeps the fragment instance across configuration changes.
                    newFragment!!.retainInstance = true
                    fragmentManager = supportFragmentManager
                    ft = fragmentManager!!.beginTransaction()
                    // commitAllowingStateLoss lets the replace run even when the delayed task
                    // fires after the state was saved.
                    ft!!.replace(R.id.container, newFragment!!).commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rebuilding the activity re-runs onCreate, which reselects
                    // GlobalData.Position.
                    recreate()
                }
            }
        }, DElAY_TIME.toLong())

        if (mNavigationDrawerFragment != null) {
            // Refreshes the drawer list so it reflects the new selection.
            mNavigationDrawerFragment!!.notifiyAdapter()
        }
    }

    fun restoreActionBar() {}


    private fun checkAppVersion() {
        // The flag is cleared only after a successful call, so a failed request lets a later
        // onCreate try again.
        if (GlobalData.SHOW_CHECK_VERSION) {
            DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, success: Boolean) {
                    if (success) {
                        GlobalData.SHOW_CHECK_VERSION = false

                        val resultModel = obj as ResultAPIModel<*>?
                        val appVersionModel = if (resultModel != null) resultModel.data as AppVersionModel? else null
                        // A dialog is built only when status_2 is false; both of its buttons
                        // finish the activity, and the Play Store opens first on confirm.
                        if (confirmDialog == null && appVersionModel != null && !appVersionModel.status_2) {
                            val okClick = object : ConfirmDialog.Click {
                                override fun click() {
                                    ActivityHandler.OpenGooglePlay(activiy)
                                    finish()
                                }
                            }
                            val cancelClick = object : ConfirmDialog.Click {
                                override fun click() {
                                    finish()
                                }
                            }

                            confirmDialog = ConfirmDialog(activiy, appVersionModel.msg, R.string.update_app, R.string.cancel2, okClick, cancelClick, 0)

                            // Not cancelable, so the user has to choose one of the two buttons.
                            confirmDialog?.setCancelable(false)


                            // Clearing the field on dismiss lets a later version result build a
                            // new dialog.
                            confirmDialog?.setOnDismissListener { confirmDialog = null }
                        }
                    }
                }
            }).checkAppVersion()
        }
    }


    private fun registerGuest() {
        // Registration only happens for a guest who has an FCM token and no guest data stored yet;
        // storing the data makes later resumes skip it.
        if (!UtilityApp.isLogin() && UtilityApp.getFCMToken() != null && UtilityApp.guestData == null) {
            val dataFeacher = DataFeacher(object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, success: Boolean) {
                    if (success) {
                        val guestData = obj as ResultAPIModel<*>?
                        UtilityApp.setGuestData(if (guestData != null) guestData.data as GuestModel? else null)

                        // The member info in the drawer is reloaded only when the drawer is
                        // visible.
                        if (mNavigationDrawerFragment != null && mNavigationDrawerFragment!!.isVisible) {
                            if (mNavigationDrawerFragment != null) {
                                mNavigationDrawerFragment!!.LoadMemberInfo()
                            }
                        }
                    }
                }
            })
            dataFeacher.registerGuest(UtilityApp.getFCMToken() ?: "")
        }
    }


    /**
     * Maps a drawer index to a fragment and position; example: position 9 takes the else branch
     * and becomes 0 with MainScreenFragment2.
     */
    private fun initClientFragments(position: Int) {
        when (position) {
            0 -> {
                newFragment = MainScreenFragment2()
                nav_position = 0
            }
            // A guest choosing this position gets the login screen, and newFragment and
            // nav_position keep their previous values.
            1 -> if (UtilityApp.isLogin()) {
                newFragment = MyProfileFragment()
                nav_position = 1
            } else {
                openLoginActivity()
            }
            2 -> if (UtilityApp.isLogin()) {
                newFragment = FavoriteFragment()
                nav_position = 2
            } else {
                openLoginActivity()
            }
            3 -> if (UtilityApp.isLogin()) {
                newFragment = HistoryFragment()
                nav_position = 3
            } else {
                openLoginActivity()
            }
            4 -> {
                newFragment = ArchivedFragment()
                nav_position = 4
            }
            5 -> {
                newFragment = SettingsFragment()
                nav_position = 5
            }
            else -> initClientFragments(0)
        }
    }

    private fun openLoginActivity() {
        // Started after the same delay as the fragment swap.
        Handler().postDelayed({ startActivity(Intent(activiy, LoginActivity::class.java)) }, DElAY_TIME.toLong())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open drawer and consumes the key without leaving the screen.
            val isDrawerOpen = if (mNavigationDrawerFragment != null) mNavigationDrawerFragment!!.isDrawerOpen() else false
            if (isDrawerOpen) {
                if (mNavigationDrawerFragment != null) {
                    mNavigationDrawerFragment!!.CloseDrawer()
                }
                return false
            }


            // Next, any screen other than the main one returns to position 0 before back can leave
            // the activity.
            if (GlobalData.Position != 0) {
                onNavigationDrawerItemSelected(0)
                return false
            }

            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * Delay in milliseconds for fragment swaps and for opening the login screen.
         */
        const val DElAY_TIME = 300
    }
}
