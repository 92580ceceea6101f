/*
 * Checks the way from launch to the home screen and what home opens: first-run and country
 * routing, the walkthrough, country choice, categories, drawer, guest registration, profile
 * refresh, update and rate prompts, and content with no interstitial ad. home() launches the app
 * and follows its screens to wherever they settle. rows(), tap() and click() then read and press
 * views after forcing list layout. The tests share AppRunner.server and the settings stored
 * through UtilityApp; GlobalData.Position is reset before each test and server.minVersion is put
 * back after.
 */
package com.teltatro.que

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.teltatro.que.activity.*
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.dialogs.ReviewAppDialog
import com.teltatro.que.fragment.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppRunner
import stubserver.AppRunner.tap

@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    /**
     * Reads AppRunner.server once before the first test, so its first-access setup is done ahead
     * of any launch.
     */
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
    }

    private val server get() = AppRunner.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The eight home categories in grid order; "Tajmeat" shows only for country id 1, so other
     * countries show the first seven.
     */
    private val allCategories = listOf("Study stages", "Videos", "Explanations", "Past exams", "Ask a question", "Knowledge bank", "Que Society", "Tajmeat")

    /**
     * GlobalData.Position is global state that outlives each activity, so every test starts it at
     * 0.
     */
    @Before fun reset() { GlobalData.Position = 0 }
    /**
     * outdatedVersionMustUpdate raises the server's minimum version; putting back 60 keeps the
     * update dialog away from the other tests.
     */
    @After fun restore() { server.minVersion = 60 }

    /** The list with that id, laid out so its rows exist. */
    private fun list(a: Activity, id: Int = R.id.rv): RecyclerView = a.findViewById<RecyclerView>(id).apply {
        // Lays the list out at 1080 by 6000 pixels so holders exist for rows within that area;
        // rows beyond it have none.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Gathers a row's words depth first: a TextView gives its text, a group joins its children's
     * non-blank texts with single spaces, and any other view gives "". A row holding "Videos" and
     * an empty badge thus reads "Videos".
     */
    private fun textOf(v: View): String = if (v is TextView) v.text.toString()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { textOf(g.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" ") } ?: ""

    /** What each row of the list shows. */
    private fun rows(a: Activity, id: Int = R.id.rv) = list(a, id).let { rv -> (0 until rv.adapter!!.itemCount).map { textOf(rv.findViewHolderForAdapterPosition(it)!!.itemView) } }

    /**
     * Taps the item view at one adapter position without idling afterwards; the caller picks up
     * what it opened with AppRunner.follow or AppRunner.next.
     */
    private fun tap(a: Activity, row: Int, id: Int = R.id.rv) { list(a, id).findViewHolderForAdapterPosition(row)!!.itemView.tap() }
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).tap() }
    private fun home(): Activity = AppRunner.follow(AppRunner.launch())
    /**
     * The fragment now in the container, used to tell which drawer entry is showing.
     */
    private fun shown(a: Activity) = (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Row texts are trimmed so stray spacing around a label does not break comparison with
     * allCategories.
     */
    private fun categories(a: Activity) = rows(a).map { it.trim() }
    private fun s(id: Int) = app.getString(id)

    @Test
    fun splashRoutesByFirstRunAndCountryAndCachesTheLookups() {
        // On a fresh install the launch ends on the walkthrough, and by then the countries, study
        // stages, terms and terms and conditions are available from DBFunction.
        assertTrue(home() is WalkthroughActivity)
        assertEquals(3, DBFunction.getCountries()!!.size)
        assertEquals(2, DBFunction.getStudyStages()!!.size)
        assertEquals(2, DBFunction.getTerms()!!.size)
        assertNotNull(DBFunction.getTermsConditions())
        // Clearing the first-run flag sends the next launch to the country list; a returning user
        // goes straight to MainActivity2 with the home fragment and all eight categories.
        UtilityApp.setFirstRun(false)
        val countries = home()
        assertTrue(countries is CountriesActivity)
        assertEquals(listOf("Saudi Arabia", "Kuwait", "Egypt"), rows(countries))
        AppRunner.returningUser()
        val main = home()
        assertTrue(main is MainActivity2)
        assertTrue(shown(main) is MainScreenFragment2)
        assertEquals(allCategories, categories(main))
    }

    @Test
    fun firstRunShowsSlidesThenCountryThenHomeAndNotAgain() {
        val walk = home() as WalkthroughActivity
        val pager = walk.findViewById<ViewPager>(R.id.viewPager)
        // The walkthrough has four slides; moving to the last one shows its title, and skip leads
        // to the country list.
        assertEquals(4, pager.adapter!!.count)
        assertTrue(AppRunner.visibleTexts(walk).contains(s(R.string.walk_title1)))
        pager.currentItem = 3
        AppRunner.idle(500)
        assertTrue(AppRunner.visibleTexts(walk).contains(s(R.string.walk_title4)))
        click(walk, R.id.skipBtn)
        val countries = AppRunner.follow(walk)
        assertTrue(countries is CountriesActivity)
        // Row 1 is the country with id 2, which has no Tajmeat category.
        tap(countries, 1)
        click(countries, R.id.selectBtn)
        val main = AppRunner.follow(countries)
        assertTrue(main is MainActivity2)
        assertEquals(2, UtilityApp.userCountry!!.id)
        assertEquals(allCategories - "Tajmeat", categories(main))
        // The next start skips both screens; the look-ups now come for the stored country (Tajmeat is Saudi only).
        val again = home()
        assertTrue(again is MainActivity2)
        assertEquals(allCategories - "Tajmeat", categories(again))
    }

    @Test
    fun countryScreenAsksForAChoiceBeforeGoingOn() {
        UtilityApp.setFirstRun(false)
        val countries = home()
        click(countries, R.id.selectBtn)
        // Without a choice both the select button and Back show the same toast. Resetting the
        // toasts in between makes sure Back raised its own, and the screen stays open with no
        // country stored.
        assertEquals(s(R.string.please_select_country), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        countries.onBackPressed()
        assertEquals(s(R.string.please_select_country), ShadowToast.getTextOfLatestToast())
        assertFalse(countries.isFinishing)
        assertNull(UtilityApp.userCountry)
    }

    @Test
    fun homeFlagChangesCountryAndReloadsCategories() {
        AppRunner.returningUser(1)
        val main = home()
        assertEquals(allCategories, categories(main))
        // Each change of country shows that country's categories, the third one too.
        for ((row, id) in listOf(2 to 3, 0 to 1, 2 to 3)) {
            click(main, R.id.changeCountryLY)
            // The request is read before AppRunner.next() starts the country screen, so its intent
            // is at hand for receiveResult; the country screen gets home as its caller.
            val request = shadowOf(main).peekNextStartedActivityForResult()
            val countries = AppRunner.next()!!
            shadowOf(countries).setCallingActivity(main.componentName)
            tap(countries, row)
            click(countries, R.id.selectBtn)
            assertTrue(countries.isFinishing)
            // Only the result code goes back, with no data. After the idle the stored country and
            // the categories follow the chosen row: ids 3, 1 and 3 for rows 2, 0 and 2, with
            // Tajmeat only for id 1.
            shadowOf(main).receiveResult(request.intent, shadowOf(countries).resultCode, null)
            AppRunner.idle(1500)
            assertEquals(id, UtilityApp.userCountry!!.id)
            assertEquals(if (id == 1) allCategories else allCategories - "Tajmeat", categories(main))
        }
    }

    @Test
    fun guestIsRegisteredOnceAPushTokenExists() {
        AppRunner.returningUser()
        val main = home()
        // With no push token stored the launch registers no guest and home greets none. Once a
        // token is set, the next launch registers one named "Guest " plus the number the server
        // holds for the device id "robolectric-device".
        assertNull(UtilityApp.guestData)
        assertTrue(AppRunner.visibleTexts(main).none { it.contains("Guest") })
        UtilityApp.setFCMToken("push-token-1")
        val again = home()
        val name = "Guest ${server.guests["robolectric-device"]}"
        assertEquals(name, UtilityApp.guestData!!.name)
        assertEquals("${s(R.string.hello_in_que)} $name !", again.findViewById<TextView>(R.id.userNameTxt).text.toString())
    }

    @Test
    fun splashRefreshesTheProfileAndDropsARevokedSession() {
        AppRunner.returningUser()
        AppRunner.logIn()
        // The account record is shared across tests on the server, so its first name is changed
        // inside try and set back in finally; the relaunch carries the new name into userData and
        // the home screen.
        val account = server.accounts.first { it.email == "student@example.com" }
        account.firstName = "Sally"
        try {
            val main = home()
            assertEquals("Sally", UtilityApp.userData!!.firstName)
            assertTrue(AppRunner.visibleTexts(main).any { it.contains("Sally") })
            // With the server's tokens cleared the stored session is refused; the next launch
            // still reaches home, signed out, with the signed-out greeting.
            server.tokens.clear()
            val again = home()
            assertTrue(again is MainActivity2)
            assertFalse(UtilityApp.isLogin())
            assertEquals(s(R.string.hello_in_que_i), again.findViewById<TextView>(R.id.helloTxt).text.toString())
        } finally { account.firstName = "Sara" }
    }

    @Test
    fun homeCategoriesOpenTheirScreens() {
        AppRunner.returningUser()
        val main = home()
        assertNull(ShadowDialog.getLatestDialog())
        // Each of the eight rows is tapped on the same home screen and the started activity taken
        // with AppRunner.next(). It is named by class and its "key_category_id" extra, 0 when
        // absent, so row 4 gives "MainAskQuestionsActivity:0".
        val opened = (0 until 8).map { row ->
            tap(main, row)
            val a = AppRunner.next()!!
            a.javaClass.simpleName + ":" + (a.intent.getIntExtra("key_category_id", 0))
        }
        assertEquals(listOf("CategoryDetailsActivity:1", "CategoryDetailsActivity:2", "CategoryDetailsActivity:3", "CategoryDetailsActivity:4",
            "MainAskQuestionsActivity:0", "CategoryDetailsActivity:6", "QueSocietyActivity:0", "TajmeatCategoriesActivity:0"), opened)
    }

    @Test
    fun drawerOpensEachScreenAndAsksForLoginWhenLoggedOut() {
        AppRunner.returningUser()
        val main = home()
        // pick opens the drawer, lets frames run so it shows, taps drawer row pos, idles and
        // returns the fragment then in the container.
        fun pick(pos: Int): Any? { click(main, R.id.navBtn); AppRunner.frames(main); tap(main, pos, R.id.navRV); AppRunner.idle(600); return shown(main) }
        assertTrue(pick(4) is ArchivedFragment)
        assertTrue(pick(5) is SettingsFragment)
        // Signed out, rows 1 to 3 leave the settings fragment from the previous pick in place and
        // start LoginActivity. nextStartedActivity removes each intent as it is read, so every
        // pass checks its own start, and the final null shows no login screen is started once
        // signed in.
        for (pos in 1..3) {
            assertTrue(pick(pos) is SettingsFragment)
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        assertTrue(pick(0) is MainScreenFragment2)
        AppRunner.logIn()
        assertTrue(pick(1) is MyProfileFragment)
        assertTrue(pick(2) is FavoriteFragment)
        assertTrue(pick(3) is HistoryFragment)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun outdatedVersionMustUpdate() {
        // With the server's minimum version at 100, home opens a dialog that cannot be cancelled.
        // Its OK button starts a view intent and finishes home; on the next launch the cancel
        // button finishes home too.
        server.minVersion = 100
        AppRunner.returningUser()
        val main = home()
        val dialog = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(dialog.isShowing)
        assertEquals("A new version of Que is available. Please update the app.", dialog.binding.messageTxt.text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.binding.okBtn.tap()
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        assertTrue(main.isFinishing)
        val again = home()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.cancelBtn.tap()
        assertTrue(again.isFinishing)
    }

    @Test
    fun rateAppPromptComesOnTheSecondLaunch() {
        AppRunner.returningUser()
        // The first launch counts 1 and shows no prompt; the second shows the review dialog.
        // "Review now" sets the count to 3 and opens a uri that contains the package name.
        home()
        assertEquals(1, UtilityApp.getReviewAppCount())
        assertNull(ShadowDialog.getLatestDialog())
        home()
        val dialog = ShadowDialog.getLatestDialog() as ReviewAppDialog
        assertTrue(dialog.isShowing)
        dialog.reviewNowBtn.tap()
        assertEquals(3, UtilityApp.getReviewAppCount())
        assertTrue(shadowOf(app).nextStartedActivity.data.toString().contains(app.packageName))
        // The count as one launch of a fresh install leaves it: the next launch prompts, and "later" with
        // "don't ask again" stops the prompt for good.
        UtilityApp.setReviewAppCount(1)
        home()
        val later = ShadowDialog.getLatestDialog() as ReviewAppDialog
        later.dontAskCB.tap()
        later.reviewLaterBtn.tap()
        // "Later" with "don't ask again" ticked stores -1, after which launches show no prompt;
        // the dialogs are reset first so an earlier one cannot be taken for a new one.
        assertEquals(-1, UtilityApp.getReviewAppCount())
        ShadowDialog.reset()
        home()
        assertNull(ShadowDialog.getLatestDialog())
    }


    @Test
    fun contentOpensAlthoughNoInterstitialAdLoads() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppRunner.returningUser()
        // open launches home, taps one row index per screen and follows each; open(1, 0, 0, 0, 0,
        // 1) ends on "Lesson video 2".
        fun open(vararg path: Int): Activity {
            var a = home()
            for (r in path) { tap(a, r); a = AppRunner.follow(a) }
            return a
        }
        val video = open(1, 0, 0, 0, 0, 1)
        assertTrue(video is VideoDetailsActivity)
        assertEquals("Lesson video 2", video.intent.getStringExtra("key_title"))
        val pdf = open(2, 0, 0, 0, 0, 1)
        assertTrue(pdf is SubjectPdfViewerActivity)
        assertEquals("Addition explained", pdf.intent.getStringExtra("key_title"))
        val question = open(0, 0, 0, 0, 0, 0, 2)
        assertTrue(question is QuestionDetailsActivity2)
        assertEquals(3, question.intent.getIntExtra("key_question_id", 0))
        // The interstitial ad is still null after all three screens opened, so opening them did
        // not need an ad to load.
        assertNull(RootApplication.mInterstitialAd)
    }
}
