/*
 * Shows one subject PDF, keeping a downloaded copy in app storage for each subject and URL, and
 * fetches a new copy only when the recorded version differs or the file is missing. onCreate reads
 * the extras, builds the version key and file name, and sets up a save toggle that adds or removes
 * an archive entry through DBFunction. It then either loads the local file or calls downloadBook2.
 * downloadBook2 streams the file into bookStoragePath, records the new version only after success
 * and shows the PDF. pdfKey, bookStoragePath and currentFilePath must be set before downloadBook2
 * runs.
 */
package com.teltatro.que.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.teltatro.que.R
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivitySubjectPdfViewerBinding
import com.teltatro.que.models.ArchiveModel
import java.io.File
import java.util.UUID
import okhttp3.ResponseBody

class SubjectPdfViewerActivity : ActivityBase() {

    /**
     * Kept so that onDestroy can cancel a download that is still running.
     */
    var downloadRequest: ANRequest<*>? = null
    /**
     * Set in onCreate to a folder under the app's private files directory; downloadBook2 creates
     * it if it is absent.
     */
    var bookStoragePath: String? = null
    /**
     * Holds only a file name, relative to bookStoragePath; it contains the update stamp, so each
     * server version gets its own file.
     */
    var currentFilePath: String? = null
    var pdfUrl: String? = null
    var subjectTitle: String? = null
    var body: ResponseBody? = null
    var subjectUpdatedAt: String? = null
    var subjectId: Int = 0
    var categoryId: Int = 0
    var isLoaded = false
    var archiveModel: ArchiveModel? = null
    // Callers pass one id for a book and each of its answer PDFs, and ids from other lists for
    // explanations, exams and knowledge-bank items, so the URL (as a name-based UUID) tells them apart.
    val pdfKey get() = "${subjectId}_" + UUID.nameUUIDFromBytes(pdfUrl.toString().toByteArray())
    lateinit var binding: ActivitySubjectPdfViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubjectPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.subject_book)
        // If the extras are missing, the ids stay 0 and the strings stay null; a null pdfUrl still
        // gives a pdfKey, because toString on a null String returns "null".
        val data = intent.extras
        if (data != null) {
            subjectId = data.getInt("key_subject_id")
            categoryId = data.getInt("key_category_id")
            subjectUpdatedAt = data.getString("key_subject_updated_at")
            subjectTitle = data.getString("key_title")
            pdfUrl = data.getString("key_subject_pdf_url")
        }
        binding.circleProgress.max = 100

        // Stored version key is "tajmeat_<pdfKey>" for category 28 and "subject_<pdfKey>" otherwise;
        // "" means no version was recorded yet.
        val lastPdfId = UtilityApp.getPdfFile((if (categoryId == 28)
            "tajmeat_"
        else "subject_") + pdfKey)
        // Version id is pdfKey plus update stamp, e.g. subject 15 gives "15_<uuid>_<stamp>" and the
        // file "que15_<uuid>_<stamp>.pdf", so any server update changes the file name.
        val newPdfId = pdfKey + "_" + subjectUpdatedAt

        bookStoragePath = (getFilesDir().absolutePath + (File.separator)
                + ".nomedia"
                + (File.separator) + ".QBooks")
        currentFilePath = ("que" + (newPdfId) + ".pdf")

        // Only these category ids show the save button, and they are exactly the ones
        // getCategoryName maps to a name.
        val values = ArrayList<Int>()
        values.add(2)
        values.add(3)
        values.add(4)
        values.add(6)

        if ((categoryId != 0) && (values.contains(categoryId))) {
            binding.toolBar.saveBtn.visibility = View.VISIBLE
        }

        // A non-null result means this subject is already archived, and the block further down
        // then shows the button in its remove state.
        archiveModel = DBFunction.getArchiveById(subjectId, categoryId)
        binding.toolBar.saveBtn.setOnClickListener(View.OnClickListener { v ->
            if (archiveModel == null) {

                archiveModel = ArchiveModel()
                archiveModel!!.id = System.currentTimeMillis().toInt()
                archiveModel?.subjectId = subjectId
                archiveModel?.type = categoryId
                archiveModel?.title = subjectTitle
                archiveModel?.updatedAt = subjectUpdatedAt
                archiveModel?.url = pdfUrl
                archiveModel?.categoryName = getCategoryName(categoryId)

                DBFunction.addArchiveToDB(archiveModel)
                // This branch builds a new entry from the intent extras and stores it; the else
                // branch deletes the stored entry.
                setResult(RESULT_CANCELED)

                binding.toolBar.saveBtn.text = (getString(R.string.fal_trash_alt))
                binding.toolBar.saveBtn.setTextColor(ContextCompat.getColor(activiy, R.color.red4))

            } else {
                DBFunction.deleteArchive(subjectId, categoryId)
                archiveModel = null
                // RESULT_OK is set only after a removal, so the calling screen can tell that an
                // item was taken out of the archive.
                setResult(RESULT_OK)


                binding.toolBar.saveBtn.text = (getString(R.string.fal_save))
                binding.toolBar.saveBtn.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))

            }
        })

        // The starting look of the button follows the archive lookup above: the trash label in red
        // when the item is saved, and the save label in the accent color when it is not.
        if (archiveModel != null) {

            binding.toolBar.saveBtn.text = (getString(R.string.fal_trash_alt))
            binding.toolBar.saveBtn.setTextColor(ContextCompat.getColor(activiy, R.color.red4))
        } else {
            binding.toolBar.saveBtn.text = (getString(R.string.fal_save))
            binding.toolBar.saveBtn.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))
        }

        // When no version was recorded, nothing is known about a local copy, so the book is
        // downloaded.
        if (lastPdfId != null) {
            val lastFilePath = ("que" + (lastPdfId) + ".pdf")
            // A stored version that differs from the current one is stale: drop it and download again
            if (lastPdfId != newPdfId) {
                // Deleting the old file before the new download leaves only one file per key in
                // the folder.
                val oldFile = File(bookStoragePath, lastFilePath)
                if (oldFile.exists())
                    oldFile.delete()
                binding.loadingLY.visibility = View.VISIBLE
                downloadBook2()
            } else {
                // Same version: open the local copy without downloading; if the file is gone,
                // download it again.
                val file = File(bookStoragePath, currentFilePath)
                if (file.exists())
                    binding.pdfView.fromFile(file).load()
                else {
                    binding.loadingLY.visibility = View.VISIBLE
                    downloadBook2()
                }
            }
        } else {
            binding.loadingLY.visibility = View.VISIBLE
            downloadBook2()
        }
    }

    /**
     * Any other id, for example 28, returns an empty name.
     */
    private fun getCategoryName(categoryId: Int): String {
        return when (categoryId) {
            3 -> getString(R.string.tutorials)
            2 -> getString(R.string.videos)
            4 -> getString(R.string.past_exams)
            6 -> getString(R.string.info_bank)
            else -> ""
        }
    }


    fun downloadBook2() {
        // The folder is created before the request so the library has a directory to write the
        // file into.
        val folder = File(bookStoragePath ?: "")
        if (!folder.isDirectory)
            folder.mkdirs()
        binding.loadingLY.visibility = View.VISIBLE
        downloadRequest = AndroidNetworking.download(pdfUrl, bookStoragePath, currentFilePath).setPriority(Priority.HIGH).build()
        downloadRequest
                ?.setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    val progress = bytesDownloaded.toDouble() / totalBytes
                    println("Log progress " + progress)
                    binding.circleProgress.adProgress = (progress * 100).toInt()
                }?.startDownload(object : DownloadListener {
                    override fun onDownloadComplete() {
                        binding.loadingLY.visibility = View.GONE
                        val file = File(bookStoragePath, currentFilePath ?: "")
                        // The version is recorded only after a complete download, so a failed
                        // download leaves the old record in place and the next open tries again.
                        UtilityApp.setPdfFile((if (categoryId == 28) "tajmeat_" else "subject_") + pdfKey, (pdfKey + "_" + subjectUpdatedAt))
                        binding.pdfView.fromFile(file).enableSwipe(true).load()
                    }

                    // On failure the loading layout is hidden and a toast is shown; no PDF is
                    // loaded.
                    override fun onError(anError: ANError) {
                        anError.printStackTrace()
                        binding.loadingLY.visibility = View.GONE
                        Toast(R.string.fail_downlaod_book)
                    }
                })

    }


    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Only a request that is still running is cancelled, so leaving the screen stops the
            // transfer; any exception thrown by cancel is caught and printed.
            if (downloadRequest != null && downloadRequest!!.isRunning) {
                downloadRequest?.cancel(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        const val REQUEST_REMOVE_SAVE = 12

    }

}
