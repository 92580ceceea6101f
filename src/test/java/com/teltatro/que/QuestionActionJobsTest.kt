/*
 * Robolectric tests for actions on a question screen against the shared stub server: favourites,
 * history, comments with photos, sharing, reports, suggestions, zooming images, deep links, and
 * the login and empty-input guards. fresh() clears the server's favourites and history and sets up
 * a returning user. toQuestion then walks from launch through six first rows to a chosen row of
 * the lesson, storing main and lesson for the later drawer and suggestion steps. Rows are clicked
 * by laying out the RecyclerView and tapping the bound view holder, and AppRunner.follow returns
 * the activity that opens. Results are read from the server's recorded lists, from toasts, and
 * from intents started on the shadow application.
 */
package com.teltatro.que

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teltatro.que.activity.DeepLinksActivity
import com.teltatro.que.activity.LessonDetailsActivity
import com.teltatro.que.activity.LoginActivity
import com.teltatro.que.activity.QuestionDetailsActivity2
import com.teltatro.que.activity.ReportQuestionActivity
import com.teltatro.que.activity.SuggestPageActivity
import com.teltatro.que.activity.ZoomImageActivity
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.dialogs.PickImageDialog
import com.teltatro.que.fragment.FavoriteFragment
import com.teltatro.que.fragment.FragmentNavigationDrawer
import com.teltatro.que.fragment.HistoryFragment
import com.teltatro.que.fragment.ImageFragment
import com.teltatro.que.fragment.QuestionDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class QuestionActionJobsTest {
    companion object {
        /**
         * Reading AppRunner.server once before any test in the class makes the stub server exist
         * before the first launch.
         */
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
    }

    private val server get() = AppRunner.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * main and lesson are set only by toQuestion, so drawer() and any use of lesson must come
     * after it, or lateinit throws.
     */
    private lateinit var main: AppCompatActivity
    private lateinit var lesson: Activity

    @Before fun fresh() {
        GlobalData.Position = 0
        // Only favourites and history are cleared; comments, reports and suggestions build up
        // across tests, so tests check the last entry or compare sizes before and after.
        server.favourites.clear(); server.history.clear()
        AppRunner.returningUser()
    }

    private fun lists(a: Activity): List<RecyclerView> {
        val out = ArrayList<RecyclerView>()
        // Collects shown RecyclerViews only, but keeps walking into every subtree, hidden ones
        // included.
        fun walk(v: View) { if (v is RecyclerView && v.isShown) out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(a.window.decorView); return out
    }

    private fun layout(rv: RecyclerView) = rv.apply {
        // A fixed 1080 by 4000 pixel layout binds the rows that fit; a row beyond that height has
        // no holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * The !! fails the test when the row was not bound by the layout above.
     */
    private fun click(rv: RecyclerView, row: Int) = layout(rv).findViewHolderForAdapterPosition(row)!!.itemView.tap()

    /**
     * Clicks a row of the first shown list and follows whatever opens, passing 2000 to follow.
     */
    private fun tap(a: Activity, row: Int): Activity { click(lists(a)[0], row); return AppRunner.follow(a, 2000) }

    /** Launcher → study stages → Primary → Grade 1 → first book → first unit → first lesson → the row's question. */
    private fun toQuestion(row: Int = 0, login: Boolean = true): QuestionDetailsActivity2 {
        // login is true by default; tests that check logged-out behaviour pass false.
        if (login) AppRunner.logIn()
        main = AppRunner.follow(AppRunner.launch(), 3500) as AppCompatActivity
        var a: Activity = main
        repeat(6) { a = tap(a, 0) }
        // The cast fails at once if the six taps end anywhere other than a lesson.
        lesson = a as LessonDetailsActivity
        return tap(a, row) as QuestionDetailsActivity2
    }

    /**
     * Several QuestionDetailsFragments can be held at once, so the page is picked by matching
     * questionId to the question on screen.
     */
    private fun page(q: QuestionDetailsActivity2) =
        q.supportFragmentManager.fragments.filterIsInstance<QuestionDetailsFragment>().first { it.questionId == q.currQuestionId }

    /**
     * Sets the pager directly, with no swipe gesture, then idles so the new page can load its
     * data.
     */
    private fun swipe(q: QuestionDetailsActivity2, to: Int) { q.binding.viewpager.currentItem = to; AppRunner.idle(1500) }

    private fun drawer(pos: Int) {
        val nav = main.supportFragmentManager.fragments.filterIsInstance<FragmentNavigationDrawer>().first()
        main.findViewById<View>(R.id.navBtn).tap(); AppRunner.frames(main)
        // The drawer is opened and its frames are run before the row at pos in navRV is clicked;
        // tests use 2 for favourites and 3 for history.
        click(nav.binding.navRV, pos); AppRunner.idle(2000)
    }

    private fun texts(a: Activity) = AppRunner.visibleTexts(a)

    /** Chooses a photo in PickImageDialog (gallery or camera) and returns it from the picker app. */
    private fun photo(a: Activity, attach: View, capture: Boolean) {
        // Camera and storage are granted so that both dialog buttons go straight to starting the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        attach.tap()
        val dialog = ShadowDialog.getLatestDialog() as PickImageDialog
        (if (capture) dialog.binding.captureImgBtn else dialog.binding.pickImgBtn).tap()
        val req = shadowOf(a).nextStartedActivityForResult
        // A capture intent carries EXTRA_OUTPUT; when it is absent, as for the gallery, a content
        // URI is made up instead.
        val uri = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: Uri.parse("content://photos/photo.png")
        // Three bytes are registered at the URI so the app can read a photo stream when the result
        // arrives.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppRunner.idle(300)
    }

    /**
     * Each call takes the next started intent off the shadow application's queue, so each call
     * consumes one.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Starring questions 1 and 2 records them on the server under key 1 as [2, 1], the star
     * follows each page, and row 1 of the favourites list opens question 1.
     */
    @Test fun j28_starTogglesFavouritesOnTwoQuestionsAndTheDrawerListOpensThem() {
        val q = toQuestion()
        q.binding.toolBar.starBtn.tap(); AppRunner.idle(1500)
        assertEquals("★", q.binding.toolBar.starBtn.text)
        swipe(q, 1)
        assertEquals("☆", q.binding.toolBar.starBtn.text)
        q.binding.toolBar.starBtn.tap(); AppRunner.idle(1500)
        // The server lists question 2 before question 1.
        assertEquals(listOf(2, 1), server.favourites[1])
        swipe(q, 0)
        assertEquals("★", q.binding.toolBar.starBtn.text)

        drawer(2)
        val list = main.supportFragmentManager.fragments.filterIsInstance<FavoriteFragment>().first().binding.rv
        assertEquals(2, list.adapter!!.itemCount)
        click(list, 1)
        val opened = AppRunner.follow(main, 2000) as QuestionDetailsActivity2
        assertEquals(1, opened.currQuestionId)
        assertEquals("★", opened.binding.toolBar.starBtn.text)
        assertTrue(texts(opened).contains("Question 1 on page 12"))
    }

    /**
     * Opening row 5 adds ids 5 and 6 to the history for key 1, and the list's row 1 opens the
     * second id in the server's order.
     */
    @Test fun j29_historyListsTheViewedQuestionsAndOpensThem() {
        toQuestion(row = 5)
        val viewed = server.history[1]!!
        assertTrue(viewed.containsAll(listOf(5, 6)))
        drawer(3)
        val list = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first().binding.rv
        assertEquals(viewed.size, list.adapter!!.itemCount)
        click(list, 1)
        assertEquals(viewed[1], (AppRunner.follow(main, 2000) as QuestionDetailsActivity2).currQuestionId)
    }

    /**
     * A picked photo and a captured photo each go out with a comment; the server stores the photo
     * path under uploads/.
     */
    @Test fun j30_commentsWithAPickedAndACapturedPhotoReachTheServerAndShow() {
        val q = toQuestion()
        photo(q, q.binding.attachBtn, capture = false)
        assertEquals(View.VISIBLE, q.binding.commentImgLY.visibility)
        q.binding.commentTxt.setText("Count them twice")
        q.binding.sendBtn.tap(); AppRunner.idle(2000)
        assertEquals(q.getString(R.string.success_send_comment), ShadowToast.getTextOfLatestToast())
        val sent = server.comments.last()
        assertEquals(1, sent["question_id"].asInt); assertTrue(sent["photo"].asString.startsWith("uploads/"))
        layout(page(q).binding.rv)
        // The comments list has to be laid out before its new comment and count show up as texts.
        assertTrue(texts(q).containsAll(listOf("Count them twice", "2 Comments")))

        swipe(q, 1)
        photo(q, q.binding.attachBtn, capture = true)
        q.binding.commentTxt.setText("A photo of my answer")
        q.binding.sendBtn.tap(); AppRunner.idle(2000)
        assertEquals(2, server.comments.last()["question_id"].asInt)
        assertTrue(server.comments.last().has("photo"))
        // The photo preview is hidden again after sending.
        assertEquals(View.GONE, q.binding.commentImgLY.visibility)
    }

    @Test fun j31_shareSendsTheQuestionOnScreen() {
        val q = toQuestion(login = false)
        fun shared(): String {
            q.binding.toolBar.shareBtn.tap()
            val chooser = started()
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // Share starts a chooser whose inner intent carries the text, including the book title
            // and a query naming the question id.
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        val first = shared()
        assertTrue(first.contains("Mathematics - Grade 1 - Term 1") && first.contains("?type=question&id=1"))
        // Swiping to position 2 makes the shared link name question 3.
        swipe(q, 2)
        assertTrue(shared().contains("?type=question&id=3"))
    }

    @Test fun j32_reportSendsTheQuestionsIdForEachQuestion() {
        val q = toQuestion(login = false)
        for (pos in 0..1) {
            swipe(q, pos)
            page(q).binding.reportBtn.tap()
            val report = AppRunner.follow(q, 500) as ReportQuestionActivity
            report.findViewById<TextView>(R.id.contentTxt).text = "The answer is wrong $pos"
            report.findViewById<View>(R.id.sendBtn).tap(); AppRunner.idle(1500)
            assertEquals(report.getString(R.string.success_send_report), ShadowToast.getTextOfLatestToast())
            assertTrue(report.isFinishing)
            // question_photo and by are dropped so that only the id and the text are compared.
            assertEquals(mapOf("question_id" to "${pos + 1}", "description" to "The answer is wrong $pos"), server.reports.last().filterKeys { it != "question_photo" && it != "by" })
        }
    }

    @Test fun j33_suggestQuestionFromTheLessonSendsBookPageNumberAndPhoto() {
        toQuestion(login = false)
        lesson.findViewById<View>(R.id.suggestQuesBtn).tap()
        val s = AppRunner.follow(lesson, 500) as SuggestPageActivity
        // The page number is typed in Arabic-Indic digits, and the server receives "42".
        s.findViewById<TextView>(R.id.pageNumberTxt).text = "٤٢"
        s.findViewById<TextView>(R.id.questionNumberTxt).text = "3"
        photo(s, s.findViewById(R.id.attachBtn), capture = false)
        s.findViewById<View>(R.id.sendBtn).tap(); AppRunner.idle(1500)
        val sent = server.suggestions.last()
        assertEquals(listOf("1", "42", "3"), listOf(sent["book_id"], sent["page_number"], sent["question_number"]))
        assertTrue(sent["question_photo"]!!.contains("uploads/"))
        // After sending, a dialog is still showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun j44_questionAnswerAndCommentImagesOpenTheZoomScreen() {
        // A comment with a photo is added on the server for question 2 before launch, so it
        // becomes the last row of that question's comments.
        server.comments += JsonObject().apply {
            addProperty("question_id", 2); addProperty("user_id", 2); addProperty("model", "User")
            addProperty("body", "See the picture"); addProperty("photo", "files/image.png")
        }
        val q = toQuestion(login = false)
        // Each image list opens the zoom screen holding exactly one image.
        fun zoom(rv: RecyclerView, row: Int = 0): ZoomImageActivity { click(rv, row); return AppRunner.follow(q, 1000) as ZoomImageActivity }
        var z = zoom(page(q).binding.questionImgRV)
        assertTrue(z.imagesList!!.single().endsWith("files/image.png"))
        assertEquals(1, z.supportFragmentManager.fragments.filterIsInstance<ImageFragment>().size)
        z = zoom(page(q).binding.answerImgRV)
        assertTrue(z.imagesList!!.single().endsWith("files/image.png"))
        swipe(q, 1)
        val comments = page(q).binding.rv
        // The last row is the comment added above, and its img view opens the zoom screen.
        layout(comments).findViewHolderForAdapterPosition(comments.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.img).tap()
        z = AppRunner.follow(q, 1000) as ZoomImageActivity
        assertTrue(z.imagesList!!.single().endsWith("files/image.png"))
    }

    @Test fun j45_deepLinksOpenTheNamedQuestionOrTheMainScreen() {
        fun open(link: String): Activity {
            // The link has to resolve to DeepLinksActivity through the manifest before it is
            // started directly by class name.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            assertEquals(DeepLinksActivity::class.java.name, info.name)
            return AppRunner.follow(AppRunner.start(intent.setClassName(app, info.name)), 2000)
        }
        // id 24 opens question 24, whose on-screen number is 2.
        val q = open("https://www.service.example/?type=question&id=24") as QuestionDetailsActivity2
        assertEquals(24, q.currQuestionId)
        assertEquals("2", q.binding.questionTxt.text.toString())
        assertTrue(texts(q).contains("Question 2 on page 14"))
        q.onBackPressed()
        // Going back from the deep-linked question starts MainActivity2.
        assertEquals(MainActivity2::class.java.name, started().component!!.className)
        // A link whose type is not question goes to the main screen.
        assertTrue(open("https://www.service.example/?type=video&id=3") is MainActivity2)
    }

    /**
     * Logged out, the star, sending a comment and drawer rows 2 and 3 each start LoginActivity,
     * and nothing reaches the server.
     */
    @Test fun loggedOutStarCommentAndDrawerListsAskForLogin() {
        val q = toQuestion(login = false)
        q.binding.toolBar.starBtn.tap()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        q.binding.commentTxt.setText("Hello")
        q.binding.sendBtn.tap()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        for (pos in 2..3) {
            drawer(pos)
            assertEquals(LoginActivity::class.java.name, started().component!!.className)
        }
        assertTrue(server.favourites.isEmpty() && server.comments.none { it["body"].asString == "Hello" })
    }

    /**
     * Blank input sets field errors or a toast, and the server's three lists keep their sizes.
     */
    @Test fun emptyCommentReportAndSuggestionGiveTheirMessages() {
        val q = toQuestion()
        val before = listOf(server.comments.size, server.reports.size, server.suggestions.size)
        // A comment of only spaces counts as empty.
        q.binding.commentTxt.setText("   ")
        q.binding.sendBtn.tap()
        assertEquals(q.getString(R.string.empty_comment), q.binding.commentTxt.error)

        page(q).binding.reportBtn.tap()
        val report = AppRunner.follow(q, 500) as ReportQuestionActivity
        report.findViewById<View>(R.id.sendBtn).tap()
        assertEquals(q.getString(R.string.invalid_input), report.findViewById<TextView>(R.id.contentTxt).error)

        lesson.findViewById<View>(R.id.suggestQuesBtn).tap()
        val s = AppRunner.follow(lesson, 500) as SuggestPageActivity
        s.findViewById<View>(R.id.sendBtn).tap()
        assertEquals(q.getString(R.string.invalid_input), s.findViewById<TextView>(R.id.pageNumberTxt).error)
        assertEquals(q.getString(R.string.invalid_input), s.findViewById<TextView>(R.id.questionNumberTxt).error)
        assertEquals(q.getString(R.string.select_question_photo), ShadowToast.getTextOfLatestToast())
        AppRunner.idle(1000)
        assertEquals(before, listOf(server.comments.size, server.reports.size, server.suggestions.size))
    }
}
