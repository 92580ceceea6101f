/*
 * Robolectric tests cover the direct-question screens against the shared stub server: asking with
 * pickers, a photo and ads, browsing the three tabs, paging, likes, answers and blocking.
 * questionsScreen walks from the launcher through the home grid to the questions screen and
 * returns its controller. tab finds a list fragment by its list-type argument, and rows, shown and
 * open read and tap its RecyclerView after a forced layout. Tests that add questions, answers,
 * likes or blocks to the server remove them in finally blocks or at the end, because the server
 * outlives each test.
 */
package com.teltatro.que

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.activity.AskNewQuestionActivity
import com.teltatro.que.activity.AskQuestionDetailsActivity
import com.teltatro.que.activity.MainAskQuestionsActivity
import com.teltatro.que.activity.SelectStageActivity
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.utils.DateHandler
import com.teltatro.que.fragment.AskQuestionsFragment
import com.teltatro.que.specialViews.AutoCompleteDropDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppRunner
import stubserver.AppRunner.tap
import stubserver.StubApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DirectQuestionJobsTest {
    companion object {
        /**
         * Touching the shared server makes it exist before any test runs.
         */
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
    }

    private val server get() = AppRunner.server

    /**
     * The walk goes depth first, parents before children, and keeps only shown views that match
     * pick, so hidden rows and empty states are never counted.
     */
    private fun views(root: View, pick: (View) -> Boolean): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { if (v.isShown && pick(v)) out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(root); return out
    }

    private fun texts(v: View) = views(v) { it is TextView }.map { (it as TextView).text.toString() }

    /**
     * The pass is 20000 pixels tall so every row of a short list gets a view holder; rows past
     * that height would get none.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv
    }

    /**
     * mapNotNull drops rows that have no holder after layout, so the result can be shorter than
     * itemCount.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).mapNotNull { laidOut(rv).findViewHolderForAdapterPosition(it)?.itemView }

    /** Launcher -> home -> the "Ask a question" tile -> MainAskQuestionsActivity (its controller, to pause and resume it). */
    private fun questionsScreen(user: String? = null): ActivityController<MainAskQuestionsActivity> {
        AppRunner.returningUser()
        val splash = AppRunner.launch()
        if (user != null) AppRunner.logIn(user)
        val home = AppRunner.follow(splash)
        // The first RecyclerView found on the home screen is the tile grid.
        val grid = views(home.window.decorView) { it is RecyclerView }.first() as RecyclerView
        rows(grid).first { "Ask a question" in texts(it) }.tap()
        AppRunner.idle(500)
        // The tile's start is read from the application's shadow, and the screen is then built
        // from that intent so the test holds its controller.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup runs create, start and resume, and the idle afterwards lets the first lists load.
        return Robolectric.buildActivity(MainAskQuestionsActivity::class.java, intent).setup().also { AppRunner.idle(1500) }
    }

    /**
     * This finds the fragment whose key_list_type argument equals type; first throws if no tab has
     * it.
     */
    private fun tab(a: Activity, type: String) = (a as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<AskQuestionsFragment>().first { it.arguments?.getString("key_list_type") == type }

    private fun shown(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }
    /**
     * The result is empty while the list itself is hidden, for example when the no-data view shows
     * instead.
     */
    private fun shownQuestions(f: AskQuestionsFragment) = if (f.binding.rv.isShown) shown(f.binding.rv, R.id.questionContentTxt) else emptyList()

    /** Taps the row showing [text]; returns the screen it opens. */
    private fun open(rv: RecyclerView, text: String): Activity {
        rows(rv).first { text in texts(it) }.tap()
        // The list's context is the activity hosting it, and follow starts from there.
        return AppRunner.follow(rv.context as Activity, 1500)
    }

    /**
     * The question is appended to the server and also returned so a test can remove it later. Its
     * text is "Question" plus the id, so 5002 gives Question 5002.
     */
    private fun addQuestion(id: Int, stage: Int, userId: Int, model: String = "User") = JsonObject().apply {
        addProperty("id", id); addProperty("text", "Question $id"); addProperty("stage_id", stage); addProperty("subject_id", 1)
        addProperty("country_id", 1); addProperty("user_id", userId); addProperty("model", model)
    }.also { server.directQuestions += it }

    private fun pick(spinner: AutoCompleteDropDown, text: String) {
        // This is the index of the entry whose toString equals text; first throws if none does.
        val i = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text }
        spinner.tap()   // the picker shows its list; choosing a row calls its listener and closes it
        // The listener gets a null parent and the index as both position and id.
        spinner.onItemClickListener.onItemClick(null, spinner, i, i.toLong())
        spinner.setText(text)
        spinner.dismissDropDown()
        AppRunner.idle(1500)
    }

    private fun photo(): Uri {
        // A four-byte temporary file, removed when the JVM exits, is enough for the app to read
        // and upload.
        val f = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)); deleteOnExit() }
        return Uri.fromFile(f)
    }

    /** Attach button -> permissions granted -> "pick" in the picker dialog -> the gallery returns [uri]. */
    private fun attachPhoto(a: Activity, attach: View) {
        // Permissions are granted first so the attach tap goes straight to the picker dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        attach.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.pickImgBtn).tap()
        // The gallery intent is captured and answered with RESULT_OK and the file URI, as a chosen
        // image would be.
        val gallery = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo()))
    }

    private fun clickInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).tap()
        AppRunner.idle(1500)
    }

    /** The question screen as the tab's add button opens it, with the pickers filled and the text typed. */
    private fun newQuestion(main: MainAskQuestionsActivity, text: String, subject: String, term: String?): AskNewQuestionActivity {
        tab(main, "main_questions").binding.addBtn.tap()
        // The ask screen is opened from the main_questions tab's add button, and AppRunner.next
        // returns it.
        val ask = AppRunner.next() as AskNewQuestionActivity
        AppRunner.idle(1500)
        pick(ask.binding.categorySpinner, "Primary")
        pick(ask.binding.stagesSpinner, "Grade 1")
        pick(ask.binding.subjectSpinner, subject)
        // A null term skips that picker, for subjects that have no terms.
        if (term != null) pick(ask.binding.termSpinner, term)
        ask.binding.questionET.setText(text)
        return ask
    }

    @Test
    fun askAQuestionWithPickersAndPhotoAfterTheAd() {
        val main = questionsScreen().get()
        val ask = newQuestion(main, "What is 2 + 2?", "Mathematics", "First term")
        attachPhoto(ask, ask.binding.attachBtn)
        ask.binding.sendQuestionBtn.tap()
        // One ad is asked for before this question is sent.
        assertTrue("Watch 1 ads to send your question" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        clickInLatestDialog(R.id.okBtn)   // "Show ad": the stand-in has no ad, a failed load counts as watched
        val q = server.directQuestions.last()
        // Every id sent is 1. chapter_id is 1 here and 0 when no term is picked, as the next test
        // shows.
        assertEquals(listOf("What is 2 + 2?", "1", "1", "1", "1"), listOf("text", "stage_id", "subject_id", "chapter_id", "country_id").map { q.get(it).asString })
        assertTrue(q.get("image").asString.endsWith("question_photo.jpg"))
        val success = ShadowDialog.getLatestDialog()
        assertEquals(ask.getString(R.string.will_revise_request_solve_question), success.findViewById<TextView>(R.id.messageTxt).text.toString())
        success.dismiss(); AppRunner.idle(500)
        assertTrue(ask.isFinishing); assertEquals(Activity.RESULT_OK, shadowOf(ask).resultCode)
        // The ask screen's OK result is handed to the main screen, which then turns to page 1,
        // where the new question heads my_questions.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null)
        AppRunner.idle(1500)
        assertEquals(1, main.binding.viewpager.currentItem)
        assertEquals("What is 2 + 2?", shownQuestions(tab(main, "my_questions")).first())
    }

    @Test
    fun eachFurtherQuestionOfTheDayNeedsOneMoreAdAndTheCountResetsAfterADay() {
        val main = questionsScreen().get()
        val before = server.directQuestions.size
        UtilityApp.setAddQuestionCount(2)   // as the first question of the day leaves it
        val ask = newQuestion(main, "Why do leaves fall?", "Science", null)
        ask.binding.sendQuestionBtn.tap()
        assertTrue("Watch 2 ads to send your question" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        clickInLatestDialog(R.id.okBtn)
        // With the count at 2, the first ad does not send anything.
        assertEquals(before, server.directQuestions.size)
        // After one of the two ads, the button reads Show ad 1/2.
        assertEquals("Show ad 1/2", ask.binding.sendQuestionLabel.text.toString())
        ask.binding.sendQuestionBtn.tap()   // the second ad: no dialog, then sent
        AppRunner.idle(1500)
        assertEquals("Why do leaves fall?", server.directQuestions.last().get("text").asString)
        assertEquals(0, server.directQuestions.last().get("chapter_id").asInt)   // no term for a subject without terms
        // Sending raises the count from 2 to 3.
        assertEquals(3, UtilityApp.getAddQuestionCount())
        ShadowDialog.getLatestDialog().dismiss(); AppRunner.idle(500)
        // Two days is 2 * 86400000 ms = 172800000 ms before now, so the last question time falls
        // outside a day.
        UtilityApp.setQuestionTime(DateHandler.GetDateTimeNowLong() - 2 * 86400000L)   // two days later
        val later = newQuestion(main, "Another one", "Science", null)
        // The next question screen starts over at one ad and stores 1.
        assertEquals(1, later.addCount)
        assertEquals(1, UtilityApp.getAddQuestionCount())
    }

    @Test
    fun askingChecksThePickersAndTheText() {
        val main = questionsScreen().get()
        val before = server.directQuestions.size
        tab(main, "main_questions").binding.addBtn.tap()
        val ask = AppRunner.next() as AskNewQuestionActivity
        AppRunner.idle(1500)
        ask.binding.questionET.setText("Unsent")
        ask.binding.sendQuestionBtn.tap()
        // All three missing pickers are flagged by one press.
        assertEquals(listOf(R.string.please_select_category, R.string.please_select_stage, R.string.please_select_subject).map(ask::getString),
            listOf(ask.binding.categoryInput.error, ask.binding.stagesInput.error, ask.binding.subjectInput.error).map { it.toString() })
        pick(ask.binding.categorySpinner, "Primary"); pick(ask.binding.stagesSpinner, "Grade 1"); pick(ask.binding.subjectSpinner, "Mathematics")
        ask.binding.sendQuestionBtn.tap()
        // Mathematics has terms, so a term is required once the other pickers are set.
        assertEquals(ask.getString(R.string.please_select_term), ask.binding.termInput.error.toString())
        pick(ask.binding.termSpinner, "Second term")
        ask.binding.questionET.setText("  ")
        ask.binding.sendQuestionBtn.tap()
        // Text made only of spaces counts as empty input.
        assertEquals(ask.getString(R.string.invalid_input), ask.binding.questionET.error.toString())
        AppRunner.idle(1500)
        // None of these presses reached the server.
        assertEquals(before, server.directQuestions.size)
    }

    @Test
    fun browseUnansweredMineAndAnswered() {
        var main = questionsScreen("student@example.com").get()
        // The student's unanswered question is listed in main_questions, but the answered one is
        // not.
        assertEquals("Why is the sky blue?", shownQuestions(tab(main, "main_questions")).last())
        assertFalse("How do I count to 10?" in shownQuestions(tab(main, "main_questions")))
        assertEquals(listOf("Why is the sky blue?", "How do I count to 10?"), shownQuestions(tab(main, "my_questions")).takeLast(2))
        // None of the rows in the user's own list shows a menu button.
        assertTrue(rows(tab(main, "my_questions").binding.rv).none { it.findViewById<View>(R.id.btnMenu).isShown })
        UtilityApp.logOut()
        main = questionsScreen("teacher@example.com").get()
        // The teacher's commented question appears under comments_questions.
        assertEquals(listOf("How do I count to 10?"), shownQuestions(tab(main, "comments_questions")))
        // The teacher asked nothing, so my_questions shows its empty view.
        assertTrue(tab(main, "my_questions").binding.noDataParent.noDataLY.isShown)
    }

    @Test
    fun theStageFilterIsKeptOnLaterPages() {
        // This adds ids 5001 to 5024, with even ids at stage 1 and odd ids at stage 3, so 5002 is
        // stage 1 and 5003 is stage 3, and 12 are stage 1.
        val added = (1..24).map { addQuestion(5000 + it, if (it % 2 == 0) 1 else 3, 1) }
        try {
            val screen = questionsScreen()
            val main = screen.get()
            main.binding.toolBar.selectStageBtn.tap()
            val select = AppRunner.next() as SelectStageActivity
            AppRunner.idle(1500)
            pick(select.binding.categorySpinner, "Primary")
            pick(select.binding.stagesSpinner, "Grade 1")
            select.binding.saveStageBtn.tap()
            assertTrue(select.isFinishing)
            // The selection result is handed back, and the pause and resume then reload the list
            // with the filter.
            shadowOf(main).receiveResult(select.intent, Activity.RESULT_OK, null)
            screen.pause().resume(); AppRunner.idle(1500)
            val rv = tab(main, "main_questions").binding.rv
            rows(rv); AppRunner.idle(1500)   // the list's end is in view: the next page loads
            // All 12 stage-1 questions arrive across the pages, and every row names Grade 1, so
            // later pages kept the filter.
            assertEquals(12, shown(rv, R.id.questionContentTxt).count { it.startsWith("Question 50") })
            assertTrue(shown(rv, R.id.subjectNameTxt).all { it.endsWith("| Grade 1") })
        } finally {
            // The added questions are removed even on failure, so other tests see only the seed
            // questions.
            server.directQuestions.removeAll(added)
        }
    }

    @Test
    fun readAnswerAndLikeQuestionsAndAnswers() {
        val main = questionsScreen("student@example.com").get()
        val mine = tab(main, "my_questions").binding.rv
        var details = open(mine, "How do I count to 10?") as AskQuestionDetailsActivity
        assertEquals("How do I count to 10?", details.binding.contentTxt.text.toString())
        assertEquals(listOf("Start at 1 and add one each time."), shown(details.binding.rv, R.id.answerTxt))
        details.binding.sendCommentBtn.tap()
        // An empty comment is refused on the screen itself.
        assertEquals(details.getString(R.string.empty_comment), details.binding.commentTxt.error.toString())
        details.binding.btnLike.tap(); AppRunner.idle(1500)
        // Each like tap toggles: the first sets the count to 1 and adds a like key for the
        // question, the second goes back to 0 and removes the key.
        assertTrue(details.binding.tvLikesCount.text.startsWith("1 "))
        assertTrue("direct_question:1:User:1" in server.likes)
        details.binding.btnLike.tap(); AppRunner.idle(1500)
        assertTrue(details.binding.tvLikesCount.text.startsWith("0 "))
        assertFalse("direct_question:1:User:1" in server.likes)
        // The first answer takes its own like, stored under a comment_ key.
        rows(details.binding.rv)[0].findViewById<View>(R.id.btnLike).tap(); AppRunner.idle(1500)
        assertTrue(rows(details.binding.rv)[0].findViewById<TextView>(R.id.tvLikesCount).text.startsWith("1 "))
        assertTrue("comment_direct_question:1:User:1" in server.likes)
        details.binding.commentTxt.setText("Count on your fingers.")
        attachPhoto(details, details.binding.attachImgBtn)
        details.binding.sendCommentBtn.tap(); AppRunner.idle(2000)
        assertEquals(details.getString(R.string.success_send_comment), ShadowToast.getTextOfLatestToast())
        // The new answer and its photo are on the server, and the answer is shown last in the
        // list.
        assertTrue(server.answers.last().get("photo").asString.endsWith(".jpg"))
        assertEquals("Count on your fingers.", shown(details.binding.rv, R.id.answerTxt).last())
        details = open(mine, "Why is the sky blue?") as AskQuestionDetailsActivity
        // The second question has no answers yet, so its empty view shows.
        assertTrue(details.binding.emptyLY.isShown)
        details.binding.commentTxt.setText("Light scatters.")
        details.binding.sendCommentBtn.tap(); AppRunner.idle(2000)
        assertEquals(listOf("Light scatters."), shown(details.binding.rv, R.id.answerTxt))
        // A question that failed to load still takes a tap on its like button.
        server.offline = true
        details = open(mine, "How do I count to 10?") as AskQuestionDetailsActivity
        server.offline = false
        // Even with the server back online, a like tap on a screen whose load failed leaves the
        // failure view showing.
        details.binding.btnLike.tap(); AppRunner.idle(1500)
        assertTrue(details.binding.failGetDataParent.failGetDataLY.isShown)
        // This removes the answers added here to questions 1 and 2, keeps the seed answer with id
        // 1, and clears all likes.
        server.answers.removeAll { it.get("question_id").asInt in listOf(1, 2) && it.get("id").asInt != 1 }
        server.likes.clear()
    }

    @Test
    fun answersArePaged() {
        val q = addQuestion(6001, 1, 2)
        // These are 14 answers with ids 6101 to 6114.
        val added = (1..14).map { n -> JsonObject().apply { addProperty("id", 6100 + n); addProperty("question_id", 6001); addProperty("body", "Answer $n")
            addProperty("user_id", 1); addProperty("model", "User") } }
        server.answers += added
        try {
            val main = questionsScreen("teacher@example.com").get()
            val details = open(tab(main, "my_questions").binding.rv, "Question 6001") as AskQuestionDetailsActivity
            // The first page holds 10 of the 14 answers.
            assertEquals(10, details.binding.rv.adapter!!.itemCount)
            rows(details.binding.rv); AppRunner.idle(1500)
            // Bringing the list's end into view loads the remaining 4, in order.
            assertEquals((1..14).map { "Answer $it" }, shown(details.binding.rv, R.id.answerTxt))
        } finally {
            server.directQuestions.remove(q); server.answers.removeAll(added)
        }
    }

    @Test
    fun aTeacherBlocksAskersFromTheListAndTheQuestion() {
        // One question comes from a Guest with user id 4242, and one from User 1.
        val guestQ = addQuestion(7001, 1, 4242, "Guest")
        val userQ = addQuestion(7002, 1, 1)
        try {
            val main = questionsScreen("teacher@example.com").get()
            val global = tab(main, "main_questions").binding.rv
            rows(global).first { "Question 7001" in texts(it) }.findViewById<View>(R.id.btnMenu).tap()
            // Each block takes two dialogs: the menu, then the confirmation.
            clickInLatestDialog(R.id.btnBlock)
            clickInLatestDialog(R.id.okBtn)
            assertEquals(main.getString(R.string.success_block_user), ShadowToast.getTextOfLatestToast())
            val details = open(global, "Question 7002") as AskQuestionDetailsActivity
            details.binding.btnMenu.tap()
            clickInLatestDialog(R.id.btnBlock)
            clickInLatestDialog(R.id.okBtn)
            // Both blocks reach the server in order, the one from the list first, each carrying
            // the asker's id and model.
            assertEquals(listOf(StubApiServer.Block(4242, "Guest", "Direct", 2), StubApiServer.Block(1, "User", "Direct", 2)), server.blocks)
        } finally {
            server.blocks.clear(); server.directQuestions.removeAll(listOf(guestQ, userQ))
        }
    }
}
