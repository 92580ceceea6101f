/*
 * Shows the splash layout, starts background fetches of reference data and, for a guest with an
 * FCM token, a guest registration, then routes to the next screen after a 3000 ms delay posted on
 * a main-looper Handler. A logged-in user first waits for a profile request: an auth error signs
 * out, and any other result opens the main activity, storing the returned member only on success.
 * A guest goes to the walkthrough on first run, to country selection when no country id is stored,
 * or to the main activity. onDestroy clears the handler, so a splash that is already gone launches
 * nothing.
 */
package com.teltatro.que

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.teltatro.que.activity.CountriesActivity
import com.teltatro.que.activity.WalkthroughActivity
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.GuestModel
import com.teltatro.que.models.MemberModel
import com.teltatro.que.models.ResultAPIModel

class SplashScreen : Activity() {

    private var parentLY : RelativeLayout? = null
    private var logoImg: ImageView?=null

    var isNotify = false
    var notifyType: String? = null

    /**
     * Holds the single delayed navigation runnable; tied to the main looper so the callback runs
     * on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startSplash()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, so leaving within the 3 seconds
        // does not start an activity from a destroyed splash.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun startSplash() {
        setContentView(R.layout.splash_screen)

        parentLY = findViewById(R.id.parentLY)
        logoImg = findViewById(R.id.logoImg)


        // Values -1 and 3 are left alone; any other value rises by one per launch, e.g. 0 reaches
        // 3 after three launches and then stops. ActivityBase reads the value 2 to show the review
        // dialog.
        if (UtilityApp.getReviewAppCount()!=-1 && UtilityApp.getReviewAppCount()!=3)
            UtilityApp.setReviewAppCount(UtilityApp.getReviewAppCount() + 1)


        initData()
        parentLY!!.background = ContextCompat.getDrawable(this, R.drawable.splash_bg2)}

    private fun initData() {

        //----- Check Term Condition & get Countries
        DataFeacher("db_countries", null).getCountries()
        // Each fetch gets only a name and a null callback, so none is awaited here; they run
        // alongside the splash timer.
        DataFeacher("db_countries_code", null).getCountryCodes()
        DataFeacher("db_categories", null).getCategories()
        DataFeacher("db_stage", null).getSchoolGrade()
        DataFeacher("db_terms", null).getTerms()
        DataFeacher("db_pages", null).getPages()
        // Acts only when no user is logged in.
        registerGuest()
        GlobalData.SHOW_CHECK_VERSION=true


        //----- Start main activity
        splashHandler.postDelayed( {
            // A logged-in user waits for the profile before leaving. On an AuthenticationException
            // the session is dropped. Any other failure still opens the main activity with the
            // previously stored userData.
            if (UtilityApp.isLogin()) {
                val dataFetcherCallBack = object : DataFetcherCallBack {

                    override fun Result(obj: Any?, func: String?, success: Boolean) {

                        // A null obj makes the safe-call chain null, which fails this check and
                        // falls through to the else branch.
                        if ((obj as ResultAPIModel<*>?)?.error?.name == Constants.AUTH_EXCEPTION) {

                            signOut()

                        } else {

                            val result = obj as ResultAPIModel<*>?
                            if (success){
                                // Only a successful call replaces the stored user; on failure the
                                // earlier userData stays in place.
                                val data = result?.data as MemberModel?
                                UtilityApp.setUserData(data)
                                Log.i(javaClass.name, "Log isConfirmed "+data?.isConfirmed())
                            }
                            startActivity(Intent(this@SplashScreen, Constants.MAIN_ACTIVITY_CLASS))
                            finish()
                        }
                    }

                }
                DataFeacher(dataFetcherCallBack).getMyProfile()
            } else {
                var theClass: Class<*>? = null
                // A missing country or id becomes 0 through the Elvis operator and counts as no
                // country chosen.
                if (UtilityApp.userCountry?.id?:0 == 0)
                    theClass = CountriesActivity::class.java
                else
                    theClass = Constants.MAIN_ACTIVITY_CLASS

                // Checked last, so first run overrides the country check, e.g. a stored country
                // still leads to the walkthrough.
                if (UtilityApp.isFirstRun)
                     theClass = WalkthroughActivity::class.java

                startActivity(Intent(this@SplashScreen, theClass))
                finish()
            }
        }, SPLASH_TIMER.toLong())
    }

    private fun registerGuest() {

        if (!UtilityApp.isLogin()) {

            var guestData = UtilityApp.guestData
            // Needs a token and no stored guest, so a guest saved on an earlier launch is not
            // registered again.
            if (UtilityApp.getFCMToken()!=null && guestData == null) {

                val dataFetcherCallBack = object : DataFetcherCallBack {

                    override fun Result(obj: Any?, func: String?, success: Boolean) {

                        // On failure guestData stays null, so the next launch tries again.
                        if (success) {
                            val resultAPIModel = obj as ResultAPIModel<*>?
                            UtilityApp.setGuestData(resultAPIModel?.data as GuestModel?)
                        }
                    }
                }

                val feacher = DataFeacher(dataFetcherCallBack)
                feacher.registerGuest(UtilityApp.getFCMToken()?:"")
            }
        }
    }



    /**
     * Clears the session and reopens the main activity as a guest; finishing keeps Back from
     * returning to the splash.
     */
    fun signOut() {
        UtilityApp.logOut()
        startActivity(Intent(this, Constants.MAIN_ACTIVITY_CLASS))
        finish()
    }

    /**
     * Retry recreates the activity, which reruns startSplash and every fetch; cancel only finishes
     * the splash.
     */
    private fun getWorngDialog() {
        val click = object : ConfirmDialog.Click{
            override fun click() {
                recreate()
            }
        }

        val click1 = object : ConfirmDialog.Click{
            override fun click() {
                finish()
            }
        }

        ConfirmDialog(this, getString(R.string.fail_to_get_data),R.string.retry, R.string.cancel2, click, click1, 0)
    }


    companion object {

        /**
         * Delay in milliseconds before routing; converted to Long for postDelayed.
         */
        private const val SPLASH_TIMER:Int = 3000
    }
}
