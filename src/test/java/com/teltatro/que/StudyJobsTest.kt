/*
 * Walks the study screens by the words on their rows, checking lists, search fields, paging and
 * the screens they open. views() collects every shown view in tree order and skips hidden
 * subtrees; lists(), texts() and seen() build on it. tap() lays each shown list out, taps the
 * first row carrying the wanted text and follows what the app opens, and open() folds a path of
 * row texts over a fresh launch. loadMore() shrinks a list's viewport and scrolls past its end so
 * the next page loads, reporting how many rows it added.
 */
package com.teltatro.que

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.activity.LessonDetailsActivity
import com.teltatro.que.activity.ListsActivity
import com.teltatro.que.activity.QuestionDetailsActivity2
import com.teltatro.que.activity.SubjectDetailsActivity
import com.teltatro.que.activity.SubjectPdfViewerActivity
import com.teltatro.que.activity.SubjectsActivity
import com.teltatro.que.activity.VideoDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppRunner
import stubserver.AppRunner.tap

/** Jobs J19, J20, J24-J27, J35: study content, from the home grid down to questions, videos and files. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {
    /**
     * Reads AppRunner.server once before the first test, so its first-access setup is done ahead
     * of any launch.
     */
    companion object {
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
    }

    /**
     * Only shown lists, in tree order, so index 0 is the first visible list of the screen.
     */
    private fun lists(a: Activity): List<RecyclerView> = views(a.window.decorView).filterIsInstance<RecyclerView>()

    /**
     * Pre-order walk: a view comes before its children, and a view that is not shown cuts off its
     * whole subtree.
     */
    private fun views(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes v itself when it is a TextView.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Defaults to 4000 pixels tall; rows beyond the laid-out height have no child view.
     */
    private fun layout(rv: RecyclerView, height: Int = 4000) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, height)
    }

    /** Taps the list row that shows [text] and follows the screens the app opens. */
    private fun tap(a: Activity, text: String): Activity {
        for (rv in lists(a)) {
            layout(rv)
            // Looks only at rows laid out as children and matches a TextView's whole text, so
            // "Grade" does not find "Grade 1"; on failure the error lists the screen's visible
            // texts.
            for (i in 0 until rv.childCount) if (text in texts(rv.getChildAt(i))) {
                rv.getChildAt(i).tap()
                return AppRunner.follow(a)
            }
        }
        throw AssertionError("no row '$text' in ${AppRunner.visibleTexts(a)}")
    }

    /** A returning user taps through the home grid and the lists by the rows' texts. */
    private fun open(vararg rows: String): Activity {
        AppRunner.returningUser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each row text is tapped on the screen the previous tap led to, starting from where the
        // launch settles.
        return rows.fold(AppRunner.follow(AppRunner.launch())) { a, row -> tap(a, row) }
    }

    private fun type(a: Activity, text: String, field: Int = R.id.searchTxt) {
        a.findViewById<EditText>(field).setText(text)
        // Idles after setting the text so the screen can run the search the change sets off.
        AppRunner.idle(1000)
    }

    /** Scrolls the list to its end, as a thumb does, then waits for the next page. */
    private fun loadMore(a: Activity, rv: RecyclerView = lists(a)[0]): Int {
        val before = rv.adapter!!.itemCount
        // Laying the list out only 300 pixels tall lets a 100000-pixel scroll reach its end. The
        // result is the number of rows added, so 10 before and 14 after gives 4.
        layout(rv, 300)
        rv.scrollBy(0, 100000)
        AppRunner.idle(2000)
        return rv.adapter!!.itemCount - before
    }

    /**
     * forEach returns Unit, so let only orders the layout of every list before the visible texts
     * are read.
     */
    private fun seen(a: Activity) = lists(a).forEach { layout(it) }.let { AppRunner.visibleTexts(a) }

    @Test
    fun j19_studyStagesClassesAndBooksWithSearch() {
        val stage = open("Study stages", "Primary")
        assertTrue(seen(stage).containsAll(listOf("Grade 1", "Grade 2")))
        // Opening a class shows its term filters, with "All", and the books of both terms.
        val cls = tap(stage, "Grade 1")
        assertTrue(seen(cls).containsAll(listOf("All", "First term", "Second term", "Mathematics - Grade 1 - Term 2", "Science - Grade 1")))
        // Typing "science" keeps the science book and drops every Mathematics book, so the filter
        // ignores letter case.
        type(cls, "science")
        assertTrue("Science - Grade 1" in seen(cls))
        assertFalse(seen(cls).any { it.startsWith("Mathematics") })
        val book = tap(cls, "Science - Grade 1")
        assertTrue(book is SubjectDetailsActivity && "Science - Grade 1" in seen(book))
    }

    @Test
    fun j20_subjectUnitsAnswersAndPageSearch() {
        val units = open("Study stages", "Primary", "Grade 1", "Mathematics - Grade 1 - Term 1")
        assertTrue(seen(units).containsAll(listOf("Numbers", "Addition")))
        // A page number typed into the unit screen's search opens the lesson screen for that page.
        type(units, "12")
        units.findViewById<View>(R.id.searchBtn).tap()
        val page = AppRunner.follow(units)
        assertTrue(page is LessonDetailsActivity)
        assertEquals("12", page.findViewById<TextView>(R.id.pageTxt).text.toString())

        // The second half relaunches from home without setting up the user again and reaches the
        // science book, whose answer files open in the PDF viewer.
        val answers = tap(AppRunner.follow(AppRunner.launch()).let { tap(tap(tap(it, "Study stages"), "Primary"), "Grade 1") }, "Science - Grade 1")
        assertTrue(seen(answers).containsAll(listOf("Answers - Unit 1", "Answers - Unit 2")))
        val pdf = tap(answers, "Answers - Unit 2")
        assertTrue(pdf is SubjectPdfViewerActivity)
        assertTrue(pdf.intent.getStringExtra("key_subject_pdf_url")!!.endsWith("files/answers.pdf"))
    }

    @Test
    fun j20_pageSearchChecksItsField() {
        val units = open("Study stages", "Primary", "Grade 1", "Mathematics - Grade 1 - Term 1")
        units.findViewById<View>(R.id.searchBtn).tap()
        // An empty search sets an error on the field; a page with no lesson, 99 here, opens a
        // screen showing its no-data layout.
        assertEquals(units.getString(R.string.enter_page_number_to_search), units.findViewById<EditText>(R.id.searchTxt).error.toString())
        type(units, "99")
        units.findViewById<View>(R.id.searchBtn).tap()
        val none = AppRunner.follow(units)
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.noDataLY).visibility)
    }

    @Test
    fun j27_lessonPagesQuestionsPagedAndDetails() {
        val lesson = open("Study stages", "Primary", "Grade 1", "Mathematics - Grade 1 - Term 1", "Numbers", "Counting to 10")
        assertEquals("12", lesson.findViewById<TextView>(R.id.pageTxt).text.toString())
        assertTrue(loadMore(lesson) >= 4)          // page 12 holds 14 questions: 10, then 4 more
        val rv = lists(lesson)[0]
        layout(rv)
        // Position 1 is the second question, which the details screen shows as number 2 with its
        // page-12 text.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val details = AppRunner.follow(lesson)
        assertTrue(details is QuestionDetailsActivity2)
        assertEquals("2", details.findViewById<TextView>(R.id.questionTxt).text.toString())
        assertTrue(seen(details).any { it.contains("Question 2 on page 12") })
    }

    @Test
    fun j27_lessonToolbarSearchLooksInItsBook() {
        val lesson = open("Study stages", "Primary", "Grade 1", "Mathematics - Grade 1 - Term 1", "Addition", "Adding small numbers")
        assertEquals("20", lesson.findViewById<TextView>(R.id.pageTxt).text.toString())
        lesson.findViewById<View>(R.id.searchToolBarBtn).tap()
        // The toolbar search opens a dialog with its own field, which checks for an empty entry
        // the same way the unit screen does.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.startSearchBtn).tap()
        assertEquals(lesson.getString(R.string.enter_page_number_to_search), dialog.findViewById<EditText>(R.id.searchTxt).error.toString())
        dialog.findViewById<EditText>(R.id.searchTxt).setText("12")
        // With the server offline the search fails and the screen shows its failure view; once
        // back online, that view's refresh reaches page 12.
        AppRunner.server.offline = true
        dialog.findViewById<View>(R.id.startSearchBtn).tap()
        AppRunner.idle(1500)
        AppRunner.server.offline = false
        lesson.findViewById<View>(R.id.failGetDataParent).findViewById<View>(R.id.refreshBtn).tap()   // the retry repeats the page search
        AppRunner.idle(1500)
        assertEquals("12", lesson.findViewById<TextView>(R.id.pageTxt).text.toString())
    }

    @Test
    fun j24_j25_categoryTreeToVideosAndPlayer() {
        val list = open("Videos", "Primary", "Grade 1", "Mathematics", "Second term")
        assertTrue(list is ListsActivity)
        // "Second term" holds video 5 but not video 6.
        assertTrue("Lesson video 5" in seen(list))
        assertFalse("Lesson video 6" in seen(list))
        val video = tap(list, "Lesson video 5")
        assertTrue(video is VideoDetailsActivity && "Lesson video 5" in seen(video))
        tap(video, "Lesson video 2")
        // The details screen also lists other videos, so the title taken is the videoTitleTxt with
        // no RecyclerView above it, not a row title. After tapping video 2 that title changes, and
        // the server has counted a view of video 2.
        val title = views(video.window.decorView).first { v -> v.id == R.id.videoTitleTxt && generateSequence(v.parent) { it.parent }.none { it is RecyclerView } }
        assertEquals("Lesson video 2", (title as TextView).text.toString())
        assertTrue((AppRunner.server.videoViews[2] ?: 0) > 0)
    }

    @Test
    fun j25_videosPageByScrolling() {
        val videos = open("Videos", "Primary", "Grade 2", "Arabic", "First term")
        assertEquals(1, loadMore(videos))           // 11 videos: 10, then the 11th
        assertTrue("Reading video 11" in seen(videos))
    }

    @Test
    fun j26_explanationsPageByScrolling() {
        val notes = open("Explanations", "Primary", "Grade 2", "Arabic", "First term")
        loadMore(notes)                               // a short first page already asks for the next one
        assertEquals(11, lists(notes)[0].adapter!!.itemCount)
        assertTrue("Reading explained 11" in texts(lists(notes)[0]))
    }

    @Test
    fun j26_explanationsExamsAndKnowledgeBankOpenTheirFiles() {
        val notes = open("Explanations", "Primary", "Grade 1", "Mathematics", "First term")
        // Each term's list holds only its own files: the first term lists counting and addition
        // but not subtraction.
        assertTrue(seen(notes).containsAll(listOf("Counting explained", "Addition explained")))
        assertFalse("Subtraction explained" in seen(notes))
        assertTrue(tap(notes, "Addition explained") is SubjectPdfViewerActivity)
        val exams = open("Past exams", "Primary", "Grade 1", "Science")
        // Only one exam from 2023 is listed for science.
        assertEquals(listOf("Science exam 2023"), seen(exams).filter { it.contains("exam 2023") })
        val bank = open("Knowledge bank", "Primary", "Grade 1", "Mathematics", "Second term")
        // The knowledge bank's second term shows the shapes file but not the number facts, and its
        // entry opens in the PDF viewer too.
        assertTrue("Shapes around us" in seen(bank) && "Number facts" !in seen(bank))
        assertTrue(tap(bank, "Shapes around us") is SubjectPdfViewerActivity)
    }

    @Test
    fun j35_allSubjectsWithSearch() {
        // Nothing in the app opens SubjectsActivity; it is started as its extras describe.
        AppRunner.returningUser()
        // The launch comes first so the returning-user setup settles before SubjectsActivity is
        // started on its own.
        AppRunner.follow(AppRunner.launch())
        val intent = Intent(RuntimeEnvironment.getApplication(), SubjectsActivity::class.java).putExtra("key_category_name", "Subjects")
        val subjects = AppRunner.start(intent)
        AppRunner.idle(1500)
        assertTrue(seen(subjects).containsAll(listOf("Mathematics - Grade 1 - Term 1", "English - Grade 7")))
        // Typing "arabic" leaves the Grade 2 Arabic book as the only book label, and opening it
        // shows its "Reading" unit.
        type(subjects, "arabic")
        assertEquals(listOf("Arabic - Grade 2"), seen(subjects).filter { it.contains(" - Grade") })
        val book = tap(subjects, "Arabic - Grade 2")
        assertTrue(book is SubjectDetailsActivity && "Reading" in seen(book))
    }
}
