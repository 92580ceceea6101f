/*
 * Robolectric tests drive the app through its screens against the stub server behind AppRunner.
 * They cover saving subjects for offline use, browsing the archive, and caching the PDFs of books,
 * answers, explanations and Tajmeat files. Each test begins with freshInstall, reaches a screen
 * through home() and then chains tap() calls, each returning the activity that AppRunner.follow
 * lands on. Views are found by walking the decor view, and RecyclerViews are measured and laid out
 * by hand first so their rows exist. Saved images and PDFs are then checked under the app's
 * filesDir, with PDF paths rebuilt by key() and pdf() from GlobalData.BaseURL, the book id and
 * STAMP.
 */
package com.teltatro.que

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kcode.permissionslib.main.PermissionCompat
import com.teltatro.que.activity.SubjectDetailsActivity
import com.teltatro.que.activity.SubjectPdfViewerActivity
import com.teltatro.que.adapter.TajmeatFilesAdapter
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.fragment.QuestionsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class OfflineJobsTest {
    companion object {
        /**
         * Reading AppRunner.server once before any test in the class makes the stub server exist
         * before the first launch; the property read is the whole body.
         */
        @JvmStatic @BeforeClass fun server() { AppRunner.server }
        /**
         * The edition stamp the stub server reports for its PDFs; the viewer puts it into both the
         * cached file name and the stored preference value, so a copy with another stamp counts as
         * a different edition.
         */
        const val STAMP = "2024-01-10 10:00:00"
    }

    /**
     * Read relative to the working directory; every downloaded book copy is compared to these
     * bytes exactly.
     */
    private val serverPdf = File("stubs/server/files/book.pdf").readBytes()

    /** The in-memory Realm and GlobalData outlive a test; each test starts as a fresh install: empty archive, home screen. */
    @Before fun freshInstall() {
        // Position is reset along with the archive so that screens which read it start from the
        // first entry in every test.
        GlobalData.Position = 0
        // toList() takes a snapshot first, so deleting entries does not change the collection
        // being iterated.
        DBFunction.getAllArchive().toList().forEach { DBFunction.deleteArchive(it.subjectId, it.type) }
    }

    /**
     * Depth-first walk collecting views in layout order; with all false a view that is not shown
     * is skipped together with its whole subtree, while all true also reaches hidden views such as
     * entries of a drawer that has not finished opening.
     */
    private fun views(a: Activity, all: Boolean = false): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { if (!all && !v.isShown) return; out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(a.window.decorView); return out
    }

    /**
     * Each RecyclerView is measured and laid out at a fixed 1080 by 6000 pixels so Robolectric
     * binds its rows; the tall height lets many rows bind at once, and the lists are returned for
     * tests that scroll them.
     */
    private fun layOut(a: Activity, all: Boolean = false) = views(a, all).filterIsInstance<RecyclerView>().onEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 6000)
    }

    /**
     * Lists are laid out first so that visibleTexts also sees the text in their rows.
     */
    private fun texts(a: Activity): List<String> { layOut(a); return AppRunner.visibleTexts(a) }

    /** Taps the list row (or clickable view) showing [text] as a person would, then follows what it opens. */
    private fun tap(a: Activity, text: String, all: Boolean = false): Activity {
        layOut(a, all)
        // Matches the whole text exactly, and the first match in walk order wins; if nothing
        // matches, the failure message lists the texts the screen does show.
        var v: View? = views(a, all).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: error("no '$text' on ${a.javaClass.simpleName}: ${AppRunner.visibleTexts(a)}")
        // Climbs from the label to the nearest ancestor that is clickable or is a direct child of
        // a RecyclerView, that is, a list row, because row labels themselves are usually not
        // clickable.
        while (v != null && v.parent !is RecyclerView && !v.isClickable) v = v.parent as? View
        v!!.tap()
        return AppRunner.follow(a)
    }

    /** The drawer's entry [item], once the drawer has slid open. */
    private fun drawer(home: Activity, item: String): Activity = tap(tap(home, "☰").also { AppRunner.frames(it) }, item, all = true)

    /**
     * Grants both read and write storage on the shadow application so that saving and viewing do
     * not stop at a permission request; the permission test leaves this call out.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun home(): Activity {
        // The run starts as a returning user and follows the launch through to the screen where it
        // settles.
        AppRunner.returningUser()
        return AppRunner.follow(AppRunner.launch())
    }

    /**
     * Path is home, Study stages, Primary, the grade row, then the subject title; the cast fails
     * the test if the last tap opens anything other than the subject screen.
     */
    private fun book(home: Activity, grade: String, title: String): SubjectDetailsActivity =
        tap(tap(tap(tap(home, "Study stages"), "Primary"), grade), title) as SubjectDetailsActivity

    /**
     * Waits 4000 after tapping so that the whole chain of downloads can finish before the test
     * asserts.
     */
    private fun save(s: SubjectDetailsActivity) { s.binding.saveBtn.tap(); AppRunner.idle(4000) }

    /**
     * Counts regular files under the subject's image folder for that id; walk() also yields
     * directories, hence the isFile filter.
     */
    private fun images(s: Activity, id: Int) = File(s.filesDir, ".nomedia/.QImages/$id").walk().count { it.isFile }

    /**
     * Each archive entry becomes "title / categoryName", so content and order can be compared as
     * one list.
     */
    private fun archived() = DBFunction.getAllArchive().map { "${it.title} / ${it.categoryName}" }

    /** A PDF's cache key: its id and its URL's name-based UUID (the seed's PDFs are files/book.pdf but one answer). */
    private fun key(id: Int, file: String = "book.pdf") = "${id}_" + UUID.nameUUIDFromBytes("${GlobalData.BaseURL}files/$file".toByteArray())

    /**
     * key() uses UUID.nameUUIDFromBytes, an MD5-based UUID of the full file URL, so the same URL
     * always yields the same key and another file under the same id yields another key; pdf()
     * places "que", that key and STAMP into the name under .QBooks.
     */
    private fun pdf(a: Activity, id: Int, file: String = "book.pdf") = File(a.filesDir, ".nomedia/.QBooks/que${key(id, file)}_$STAMP.pdf")

    /**
     * Saves subject 1, deletes it through the confirm dialog, then saves it again, checking files,
     * archive rows, units and button labels at each stage.
     */
    @Test
    fun savesASubjectForOfflineUseAndRemovesIt() {
        grantStorage()
        val s = book(home(), "Grade 1", "Mathematics - Grade 1 - Term 1")
        // Before any save, the button offers to save.
        assertEquals("Save subject", s.binding.downloadBtn.text)
        save(s)
        assertEquals("Subject downloaded", ShadowToast.getTextOfLatestToast())
        assertEquals("Delete subject", s.binding.downloadBtn.text)
        assertEquals(s.getString(R.string.fal_trash_alt), s.binding.saveIcon.text)
        // Subject 1's images from the stub seed are four files.
        assertEquals(4, images(s, 1))
        assertEquals(listOf("Mathematics - Grade 1 - Term 1 / Study stage"), archived())
        assertEquals(listOf("Numbers", "Addition"), DBFunction.getAllSubjectUnits(1).map { it.name })
        // The keep-screen-on flag must be cleared once the download has ended.
        assertEquals(0, s.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Once saved, the same button asks for confirmation instead of downloading.
        s.binding.saveBtn.tap()
        val confirm = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertEquals("Do you want to delete this subject from the archive?", confirm.binding.messageTxt.text)
        // Confirming removes both the image files and the archive entry.
        confirm.binding.okBtn.tap()
        assertEquals(0, images(s, 1))
        assertEquals(emptyList<String>(), archived())
        assertEquals("Save subject", s.binding.downloadBtn.text)

        save(s)   // a second download fetches every image again
        assertEquals(4, images(s, 1))
        assertEquals(1, archived().size)
    }

    /**
     * A subject with no images saves at once; a subject with one failing image leaves the archive
     * as it was.
     */
    @Test
    fun savesASubjectWithoutImagesAndStopsAtAFailedImage() {
        grantStorage()
        val home = home()
        val arabic = book(home, "Grade 2", "Arabic - Grade 2")
        save(arabic)
        assertEquals("Subject downloaded", ShadowToast.getTextOfLatestToast())
        assertEquals("Delete subject", arabic.binding.downloadBtn.text)

        // Term 2's answer image is missing on the server: the chain stops, says so, and archives nothing.
        val term2 = book(home, "Grade 1", "Mathematics - Grade 1 - Term 2")
        // Saving runs on the same home screen, after Arabic, so that Arabic's entry must survive
        // the failure.
        save(term2)
        assertEquals("Failed to get data", ShadowToast.getTextOfLatestToast())
        assertEquals("Save subject", term2.binding.downloadBtn.text)
        // downloadProgress must exist by now and must be dismissed after the failure.
        assertFalse(term2.downloadProgress!!.isShowing)
        assertEquals(0, term2.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        assertEquals(listOf("Arabic - Grade 2 / Study stage"), archived())
    }

    /**
     * Without grantStorage the save tap goes through PermissionCompat, whose request fragment is
     * found by its tag.
     */
    @Test
    fun savingWithoutTheStoragePermissionSavesNothing() {
        val home = home()
        val s = book(home, "Grade 1", "Mathematics - Grade 1 - Term 1")
        s.binding.saveBtn.tap()
        val ask = s.supportFragmentManager.findFragmentByTag("permission_compat") as PermissionCompat.RequestFragment
        val asked = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertArrayEquals(asked, shadowOf(s).lastRequestedPermission.requestedPermissions)
        // Both permissions are delivered as denied straight to the fragment, as if the user had
        // refused them.
        ask.onRequestPermissionsResult(1, asked, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        AppRunner.idle(1000)
        assertEquals("Some permissions were denied", ShadowToast.getTextOfLatestToast())
        // The archive opened from the drawer shows its empty text, which proves nothing was
        // stored.
        assertTrue(texts(drawer(home, "Archives")).contains("No saved subjects"))
    }

    /**
     * Opens a saved subject from the archive and browses its units, lessons and pages from the
     * local copy, including a page search with the server turned off.
     */
    @Test
    fun archiveFromTheDrawerBrowsesASavedSubjectOffline() {
        grantStorage()
        val home = home()
        save(book(home, "Grade 1", "Mathematics - Grade 1 - Term 1"))
        val archive = drawer(home, "Archives")
        assertTrue(texts(archive).containsAll(listOf("Archives", "Mathematics - Grade 1 - Term 1", "Study stage")))

        val subject = tap(archive, "Mathematics - Grade 1 - Term 1") as SubjectDetailsActivity
        // Opening from the archive sets isFromLocal, and the search layout is hidden in that mode.
        assertTrue(subject.isFromLocal)
        assertTrue(texts(subject).containsAll(listOf("Numbers", "Addition", "Delete subject")))
        assertEquals(View.GONE, subject.binding.searchLY.visibility)
        val lessons = tap(subject, "Numbers")
        assertTrue(texts(lessons).containsAll(listOf("Counting to 10", "Comparing numbers")))
        val pages = tap(lessons, "Counting to 10") as FragmentActivity
        // The Realm copy holds the whole page (14 questions); the server would send a page of 10.
        val shown = pages.supportFragmentManager.fragments.filterIsInstance<QuestionsFragment>()
            .map { "${it.pageNumber}:${it.isFromLocal}:${it.allQuestionsModel?.items?.size}" }
        // The lesson spans pages 12 and 13, and both pages are read from the local copy.
        assertEquals(listOf("12:true:14", "13:true:8"), shown)
        // The toolbar's page search looks in the stored book, so it finds page 14 (another lesson) with the server gone.
        AppRunner.server.offline = true
        // Opens the page search dialog, types page 14 and starts the search.
        pages.findViewById<View>(R.id.searchToolBarBtn).tap()
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.searchTxt).setText("14"); findViewById<View>(R.id.startSearchBtn).tap() }
        AppRunner.idle(1500)
        // The server is turned back on before the assertion runs.
        AppRunner.server.offline = false
        assertEquals("14", pages.findViewById<TextView>(R.id.pageTxt).text.toString())
    }

    /**
     * The book PDF is cached under the stamp-based name; a kept copy is reused, a missing copy is
     * downloaded again, and a copy with an older stamp is deleted and replaced.
     */
    @Test
    fun bookPdfIsKeptAndDownloadedAgainOnlyWhenTheServerDateChanges() {
        grantStorage()
        val s = book(home(), "Grade 1", "Mathematics - Grade 1 - Term 1")
        // Show book downloads the PDF, and the preference "subject_<key>" then holds key_STAMP.
        val viewer = tap(s, "Show book") as SubjectPdfViewerActivity
        assertArrayEquals(serverPdf, pdf(viewer, 1).readBytes())
        assertEquals("${key(1)}_$STAMP", UtilityApp.getPdfFile("subject_${key(1)}"))
        // The book viewer hides its save button; only explanations show it.
        assertEquals(View.GONE, viewer.binding.toolBar.saveBtn.visibility)

        // The marker text reveals whether the next open downloads again: if the text survives, the
        // file was reused.
        pdf(viewer, 1).writeText("kept copy")
        tap(s, "Show book")
        assertEquals("kept copy", pdf(viewer, 1).readText())
        pdf(viewer, 1).delete()   // a kept copy that is gone is downloaded again
        tap(s, "Show book")
        assertArrayEquals(serverPdf, pdf(viewer, 1).readBytes())

        // A copy of an older edition is replaced by the server's current one.
        val old = File(viewer.filesDir, ".nomedia/.QBooks/que${key(1)}_2023-01-01 00:00:00.pdf").apply { writeText("old") }
        // A file and a preference that both carry an older stamp stand for an outdated edition.
        UtilityApp.setPdfFile("subject_${key(1)}", "${key(1)}_2023-01-01 00:00:00")
        tap(s, "Show book")
        assertFalse(old.exists())
        assertArrayEquals(serverPdf, pdf(viewer, 1).readBytes())
    }

    /**
     * Each answers row opens its own PDF, keyed by book id 3 and the file's URL.
     */
    @Test
    fun answerPdfOpensFromTheAnswersList() {
        grantStorage()
        val s = book(home(), "Grade 1", "Science - Grade 1")
        assertTrue(texts(s).containsAll(listOf("Answers - Unit 1", "Answers - Unit 2")))
        assertArrayEquals(serverPdf, pdf(tap(s, "Answers - Unit 1"), 3).readBytes())
        // Unit 2's answers share the book's id with Unit 1's, yet get their own file.
        val viewer = tap(s, "Answers - Unit 2")
        // The same id with answers.pdf gives another key, so the two answer files sit side by
        // side.
        assertArrayEquals(File("stubs/server/files/answers.pdf").readBytes(), pdf(viewer, 3, "answers.pdf").readBytes())
    }

    /**
     * An explanation viewer can add its PDF to the archive under Tutorials and, opened again from
     * the archive, remove it.
     */
    @Test
    fun explanationPdfIsSavedToTheArchiveAndRemovedFromIt() {
        grantStorage()
        val home = home()
        val list = tap(tap(tap(tap(tap(home, "Explanations"), "Primary"), "Grade 1"), "Mathematics"), "First term")
        val viewer = tap(list, "Counting explained") as SubjectPdfViewerActivity
        val save = viewer.binding.toolBar.saveBtn
        assertEquals(View.VISIBLE, save.visibility)
        save.tap()
        assertEquals(listOf("Counting explained / Tutorials"), archived())
        // After saving, the button switches to the trash icon.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fal_trash_alt), save.text)

        val archive = drawer(home, "Archives")
        val again = tap(archive, "Counting explained") as SubjectPdfViewerActivity
        again.binding.toolBar.saveBtn.tap()
        assertEquals(emptyList<String>(), archived())
        // Removing the entry sets RESULT_OK on the viewer.
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        again.finish()
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // archive, which then shows its empty text.
        shadowOf(archive).receiveResult(again.intent, Activity.RESULT_OK, null)
        assertTrue(texts(archive).contains("No saved subjects"))
    }

    /**
     * Tajmeat sections lead to file lists; a file's PDF is cached like a book's but recorded under
     * its own preference prefix.
     */
    @Test
    fun tajmeatSectionsLeadToFilesAndTheirPdf() {
        grantStorage()
        val top = tap(home(), "Tajmeat")
        assertEquals("Tajmeat", top.title)
        assertTrue(texts(tap(top, "Worksheets")).contains("Addition worksheet"))
        val summaries = tap(top, "Summaries")
        assertEquals("Summaries", summaries.title)
        val files = tap(summaries, "Grade 1 summaries")
        assertTrue(texts(files).containsAll(listOf("Mathematics summary", "Science summary")))

        val viewer = tap(files, "Mathematics summary") as SubjectPdfViewerActivity
        assertEquals(View.GONE, viewer.binding.toolBar.saveBtn.visibility)
        // This file uses id 1 and book.pdf, so it shares the book's path, while the "tajmeat_"
        // prefix keeps its record apart from "subject_".
        assertArrayEquals(serverPdf, pdf(viewer, 1).readBytes())
        assertEquals("${key(1)}_$STAMP", UtilityApp.getPdfFile("tajmeat_${key(1)}"))
        pdf(viewer, 1).writeText("kept copy")
        tap(files, "Mathematics summary")
        assertEquals("kept copy", pdf(viewer, 1).readText())
    }

    /**
     * An empty section shows "No files"; scrolling a list asks for the next page, and the extra
     * file's failing download shows a toast.
     */
    @Test
    fun tajmeatFilesArePagedAndAFailedDownloadSaysSo() {
        grantStorage()
        val summaries = tap(tap(home(), "Tajmeat"), "Summaries")
        assertTrue(texts(tap(summaries, "Grade 3 summaries")).contains("No files"))
        val files = tap(summaries, "Grade 2 summaries")
        val rv = layOut(files).first()
        // The first page holds 10 files.
        assertEquals(10, rv.adapter!!.itemCount)
        // Shrinking to 600 pixels and scrolling 5000 brings the end of the list into view, which
        // triggers the next page: 11 items.
        rv.layout(0, 0, 1080, 600)
        rv.scrollBy(0, 5000)   // near the end the next page is asked for
        AppRunner.idle(2000)
        assertEquals(11, rv.adapter!!.itemCount)
        // Scrolling to position 10 and laying out again binds the holder for that row.
        rv.scrollToPosition(10)
        layOut(files)
        val last = rv.findViewHolderForAdapterPosition(10) as TajmeatFilesAdapter.ProductsHolder
        assertEquals("Grade 2 summary 11", last.binding.postTxt.text)
        last.itemView.tap()
        AppRunner.follow(files)
        assertEquals("Failed to download the book", ShadowToast.getTextOfLatestToast())
    }
}
