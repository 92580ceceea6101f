/*
 * Shows one study subject and lets the user browse its units or its answer PDFs, open PDFs, search
 * by page number, and save or remove an offline copy. onCreate reads the subject fields from the
 * intent extras and picks one of three modes: local units from DBFunction, units fetched online,
 * or answer PDFs fetched online. Each online fetch runs through a DataFeacher callback that
 * switches the loading, failure, no-data and list layouts. Saving fetches the subject, stores its
 * units and images, then downloads image files one at a time, with currPos shared between
 * downloadSubject and downloadImages, before the archive entry is written. Deleting removes the
 * image folder and the archive entry.
 */
package com.teltatro.que.activity

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.AnswersPdfAdapter
import com.teltatro.que.adapter.UnitsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.databinding.ActivitySubjectDetailsBinding
import com.teltatro.que.dialogs.ConfirmDialog
import com.teltatro.que.models.AllUnitModel
import com.teltatro.que.models.AnswerPdfModel
import com.teltatro.que.models.ArchiveModel
import com.teltatro.que.models.DownloadSubjectModel
import com.teltatro.que.models.ImageModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.UnitModel
import com.teltatro.que.utils.FileUtil
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat
import java.io.File

class SubjectDetailsActivity : ActivityBase() {
    lateinit var binding: ActivitySubjectDetailsBinding
    /**
     * Stays 0 when the extra is absent. It keys every DBFunction lookup, every API call and the
     * on-disk image folder.
     */
    var subjectId = 0
    var subjectPdfUrl: String? = null
    var photoUrl: String? = null
    var subjectName: String? = null
    var className: String? = null
    var subjectUpdatedAt: String? = null
    /**
     * When true, units are read from the database, swipe refresh stops at once, the search button
     * only shows a toast, and deleting the archive closes the screen with RESULT_OK.
     */
    var isFromLocal = false
    /**
     * Stays false when the intent has no extras at all, which selects answers mode. If extras
     * exist but lack the key, the default of true selects units mode.
     */
    var showUnits = false
    /**
     * Kept so that a second permission grant does not build another dialog while one already
     * exists. Its dismiss listener sets it back to null.
     */
    var confirmDialog: ConfirmDialog? = null
    var allUnitModel: AllUnitModel? = null
    var answerPdfModels: List<AnswerPdfModel>? = null
    /**
     * The horizontal 0–100 dialog for the image chain. It is created in downloadSubject and
     * dismissed by subjectDownloaded or onError.
     */
    var downloadProgress: ProgressDialog? = null
    var subjectImagesList: List<ImageModel>? = null
    /**
     * Index into subjectImagesList of the image being downloaded. downloadSubject resets it to 0,
     * and downloadImages advances it after each completed file.
     */
    var currPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first, because every later step, including the listeners,
        // reads views through it.
        binding = ActivitySubjectDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rv.setHasFixedSize(true)
        // Vertical list shared by both adapters. Each mode only swaps binding.rv.adapter.
        val layoutManager = LinearLayoutManager(activiy)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = layoutManager

        // Extras are read before the mode branch below, because the branch and all later fetches
        // depend on subjectId, showUnits and isFromLocal.
        val extras = intent.extras
        if (extras != null) {
            subjectId = extras.getInt("key_subject_id", 0)
            subjectPdfUrl = extras.getString("key_subject_pdf_url")
            photoUrl = extras.getString("key_photo_url")
            subjectName = extras.getString("key_subject_name")
            className = extras.getString("key_class_name")
            showUnits = extras.getBoolean("key_show_units", true)
            subjectUpdatedAt = extras.getString("key_subject_updated_at")
            isFromLocal = extras.getBoolean("key_is_from_local")
        }

        GlobalData.showCustomToast(activiy, getString(R.string.add_books_answers_every_day))

        binding.apply {
            // The title follows showUnits only, so the local mode, which always lists units, gets
            // the units title as long as showUnits is true.
            binding.titleTxt.text = if(showUnits)getString(R.string.units) else getString(R.string.answers)

            swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(activiy, R.color.colorPrimary))
            // Online, a refresh reloads whichever list the screen shows, without the full-screen loader.
            swipeDataContainer.setOnRefreshListener { if (isFromLocal) swipeDataContainer.isRefreshing = false else if (!showUnits) getBookAnswers(false) else getUnits(false) }
            // Local mode skips the network entirely. It hides search and the loader-related
            // layouts, shows the list, and builds the adapter straight from stored units.
            if (isFromLocal) {
                binding.searchLY.visibility = View.GONE
                binding.orLY.visibility = View.GONE
                unitLabel.text = getString(R.string.browse_question_by_units_lessons)
                unitLabel.visibility = View.VISIBLE
                rv.visibility = View.VISIBLE
                noDataLY.visibility = View.GONE
                failLY.failGetDataLY.visibility = View.GONE
                // The stored units are wrapped in a fresh AllUnitModel, so UnitsAdapter gets the
                // same shape as the online response in getUnits.
                allUnitModel = AllUnitModel().also {
                    it.items = DBFunction.getAllSubjectUnits(subjectId) as MutableList<UnitModel?>
                }
                initUnitAdapter()
            } else if (!showUnits) {
                binding.searchLY.visibility = View.GONE
                binding.orLY.visibility = View.GONE
                unitLabel.text = getString(R.string.show_book_answers)
                getBookAnswers(true)
            } else {
                binding.searchLY.visibility = View.VISIBLE
                binding.orLY.visibility = View.VISIBLE
                unitLabel.text = getString(R.string.browse_question_by_units_lessons)
                getUnits(true)
            }

            // The button starts in delete state (red, trash icon) when an archive entry exists,
            // otherwise in save state. subjectDownloaded and deleteFolder switch it later with the
            // same colors and texts.
            if (DBFunction.checkStudySubjectArchive(subjectId) != null) {
                saveIcon.setTextColor(ContextCompat.getColor(activiy, R.color.red))
                downloadBtn.setTextColor(ContextCompat.getColor(activiy, R.color.red))
                saveIcon.text = getString(R.string.fal_trash_alt)
                downloadBtn.text = getString(R.string.delete_subject)
            } else {
                saveIcon.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))
                downloadBtn.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))
                saveIcon.text = getString(R.string.fal_save)
                downloadBtn.text = getString(R.string.save_subject)
            }
        }

        // Fills the header after the mode setup. It only uses values read from the extras.
        initData()

        initViewClicked()

        //initialize listener
        binding.searchTxt.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text is passed through NumberHandler.arabicToDecimal before parsing.
                // An empty result puts an error on the field and returns false, so the action is
                // not consumed.
                val pageStr = NumberHandler.arabicToDecimal(
                    binding.searchTxt.text.toString()
                )

                if (pageStr.isEmpty()) {
                    binding.searchTxt.error = getString(R.string.enter_page_number_to_search)
                    return@setOnEditorActionListener false
                }
                // toInt throws NumberFormatException for text such as "12a" or for values above
                // Int.MAX_VALUE such as "3000000000". That case shows the wrong-page toast. Other
                // exceptions are swallowed.
                try {
                    val intent =
                        Intent(activiy, LessonDetailsActivity::class.java)
                    intent.putExtra("key_subject_id", subjectId)
                    intent.putExtra("key_page_number", pageStr.toInt())
                    intent.putExtra("key_is_from_local", isFromLocal)
                    startActivity(intent)
                } catch (e: Exception) {
                    if (e is NumberFormatException) {
                        Toast(R.string.wrong_page_number)
                    }
                }
                // A search action is always consumed once the text is non-empty, whether or not
                // parsing succeeded.
                return@setOnEditorActionListener true
            }
            // Actions other than search are left to the default handling.
            false
        }
    }

    private fun initData() {
        binding.classNameTxt.text = className
        binding.subjectNameTxt.text = subjectName
        // Glide loads the subject photo as a bitmap with error_logo as the placeholder. Any
        // exception while setting up the load is only printed, so the screen still opens.
        try {
            Glide.with(activiy)
                    .asBitmap()
                    .load(photoUrl)
                    .placeholder(R.drawable.error_logo)
                    .into(binding.subjectImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The show-PDF button appears only when the subject PDF URL is neither null nor empty.
        if (!subjectPdfUrl.isNullOrEmpty()) {
            binding.showPdfBtn.visibility = View.VISIBLE
        } else {
            binding.showPdfBtn.visibility = View.GONE
        }
    }

    /**
     * Builds UnitsAdapter from allUnitModel as it is at call time, so allUnitModel must be
     * assigned first. A unit click casts the callback object to UnitModel and opens
     * UnitDetailsActivity with the unit id plus every subject extra, so that screen has the same
     * context this one received.
     */
    fun initUnitAdapter() {
        val adapter = UnitsAdapter(activiy, binding.rv, allUnitModel?.items, allUnitModel, subjectId, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                val product = obj as UnitModel
                val intent = Intent(activiy, UnitDetailsActivity::class.java)
                intent.putExtra("key_unit_id", product.id)
                intent.putExtra("key_subject_id", subjectId)
                intent.putExtra("key_subject_name", subjectName)
                intent.putExtra("key_photo_url", photoUrl)
                intent.putExtra("key_subject_pdf_url", subjectPdfUrl)
                intent.putExtra("key_class_name", className)
                intent.putExtra("key_subject_updated_at", subjectUpdatedAt)
                intent.putExtra("key_is_from_local", isFromLocal)
                startActivity(intent)
            }
        })
        binding.rv.adapter = adapter
    }

    /**
     * A row click casts the object to AnswerPdfModel and opens its file through showPdf, the same
     * permission path as the subject PDF.
     */
    fun initAnswersAdapter() {
        val adapter = AnswersPdfAdapter(activiy, answerPdfModels, object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                val model = obj as AnswerPdfModel
                showPdf(model.file)
            }
        })
        binding.rv.adapter = adapter

    }

    /**
     * loading=true is the first load or the retry button: it shows the full-screen loader and
     * hides the app bar and data. loading=false comes from swipe refresh and leaves the current
     * content visible under the spinner.
     */
    private fun getUnits(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE

            //dataResponseLY
            binding.appBarLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // Reset on every call, because the no-connection branch overwrites this text.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        val apiFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // The UI updates run in lifecycleScope and wait until the activity is at least
                // CREATED, so a callback arriving on another thread does not touch views directly.
                lifecycleScope.launchWhenCreated {
                    //hide loading
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    // Stops the swipe spinner for both refresh and first-load results.
                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }
                    // The string "no connection" in func marks a network failure. The method
                    // returns early, so data and app bar stay as they were, hidden if loading was
                    // true.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                        return@launchWhenCreated
                    }
                    // obj may be null. The later safe calls then leave allUnitModel null, which
                    // falls into the empty branch.
                    val result = obj as ResultAPIModel<*>?
                    if (isSuccess) {
                        allUnitModel = result?.data as AllUnitModel?

                        //dataResponseLY
                        binding.dataLY.visibility = View.VISIBLE
                        binding.appBarLY.visibility = View.VISIBLE

                        // A non-empty list shows search, the label and the list, and builds the
                        // adapter. An empty or null list hides them and shows the server message,
                        // or no_data when the message is null.
                        if (!allUnitModel?.items.isNullOrEmpty()) {
                            binding.searchLY.visibility = View.VISIBLE
                            binding.orLY.visibility = View.VISIBLE
                            binding.unitLabel.visibility = View.VISIBLE
                            binding.rv.visibility = View.VISIBLE
                            binding.noDataLY.visibility = View.GONE
                            binding.failLY.failGetDataLY.visibility = View.GONE
                            initUnitAdapter()
                        } else {
                            binding.searchLY.visibility = View.GONE
                            binding.orLY.visibility = View.GONE
                            binding.unitLabel.visibility = View.GONE
                            binding.noDataLY.visibility = View.VISIBLE
                            binding.noDataTxt.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.noDataTxt.text = result?.message ?: getString(R.string.no_data)
                        }
                    } else {
                        // A reported failure shows the fail layout with the generic text and hides
                        // all data.
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        //dataResponseLY
                        binding.appBarLY.visibility = View.GONE
                        binding.dataLY.visibility = View.GONE
                        binding.noDataTxt.visibility = View.GONE
                    }
                }
            }
        })
        apiFetcher.getUnits(subjectId, 1)
    }

    /**
     * Mirrors getUnits for answer PDFs, but never touches the search and or layouts, which
     * onCreate already hid for this mode.
     */
    private fun getBookAnswers(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE

            //dataResponseLY
            binding.appBarLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        val apiFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    //hide loading
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE

                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                        return@launchWhenCreated
                    }
                    val result = obj as ResultAPIModel<*>?
                    if (isSuccess) {
                        // The payload is cast to a list of AnswerPdfModel. A null result or null
                        // data leaves answerPdfModels null, which shows the no-data text.
                        answerPdfModels = result?.data as List<AnswerPdfModel>?

                        //dataResponseLY
                        binding.dataLY.visibility = View.VISIBLE
                        binding.appBarLY.visibility = View.VISIBLE

                        if (!answerPdfModels.isNullOrEmpty()) {
                            binding.rv.visibility = View.VISIBLE
                            binding.noDataLY.visibility = View.GONE
                            binding.failLY.failGetDataLY.visibility = View.GONE
                            initAnswersAdapter()
                        } else {
                            binding.noDataLY.visibility = View.VISIBLE
                            binding.noDataTxt.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.noDataTxt.text = result?.message ?: getString(R.string.no_data)
                        }
                    } else {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        //dataResponseLY
                        binding.appBarLY.visibility = View.GONE
                        binding.dataLY.visibility = View.GONE
                        binding.noDataTxt.visibility = View.GONE
                    }
                }
            }
        })
        apiFetcher.getAnswerPdfList(subjectId)
    }

    /**
     * Requests read and write storage permissions through PermissionCompat with a rationale. Only
     * onGrant opens SubjectPdfViewerActivity with the given url and subjectUpdatedAt. url is
     * either the subject PDF or an answer file, and exceptions from the request are only printed.
     */
    private fun showPdf(url: String?) {
        try {
            val permissionCompat = PermissionCompat.Builder(activiy)
            permissionCompat.addPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionCompat.addPermissionRationale(activiy.getString(R.string.should_allow_permission))
            permissionCompat.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                override fun onGrant() {
                    val intent = Intent(activiy, SubjectPdfViewerActivity::class.java)
                    intent.putExtra("key_subject_id", subjectId)
                    intent.putExtra("key_subject_pdf_url", url)
                    intent.putExtra("key_subject_updated_at", subjectUpdatedAt)
                    startActivity(intent)
                }

                override fun onDenied(permission: String) {
                    Toast(R.string.some_permission_denied)
                }
            })

            permissionCompat.build().request()
        } catch (x: java.lang.Exception) {
            x.printStackTrace()
        }
    }

    /**
     * The save flow is one API call and then the image chain. The success path either starts
     * downloadImages or calls subjectDownloaded directly. The no-connection and failure paths
     * clear the keep-screen-on flag and show a toast without archiving.
     */
    fun downloadSubject() {
        // The screen is kept on for the whole image chain. This flag is cleared once the subject
        // is archived or an image fails.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The blocking progress dialog covers only the API call and is hidden first thing in the
        // callback.
        GlobalData.progressDialog(activiy, msg = getString(R.string.please_wait_downloading))

        val apiFetcher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    GlobalData.hideProgressDialog()
                    try {
                        if (func == "no connection") {
                            this@SubjectDetailsActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            Toast(R.string.no_internet_connection)
                            return@launchWhenCreated
                        }

                        // The cast comes after the no-connection check. A failed cast falls into
                        // the catch below and is only printed.
                        val result = obj as DownloadSubjectModel
                        if (isSuccess) {
                            // Units and image records are written to the database before any image
                            // file is fetched. A failed chain leaves them stored but with no
                            // archive entry.
                            DBFunction.setAllSubjectUnits(result.subject)

                            subjectImagesList = result.image
                            DBFunction.setAllSubjectImages(subjectImagesList)

                            // The progress dialog and the image chain start only when the response
                            // has at least one image; without one the subject is archived at once.
                            if(!subjectImagesList.isNullOrEmpty()){
                                // Non-cancelable horizontal dialog with max 100. downloadImages
                                // updates it as a percentage of completed images.
                                downloadProgress = ProgressDialog(this@SubjectDetailsActivity)
                                downloadProgress?.setMessage(getString(R.string.download_subject_images))
                                downloadProgress?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                                downloadProgress?.setIndeterminate(false)
                                downloadProgress?.setProgress(0)
                                downloadProgress?.setCancelable(false)
                                downloadProgress?.setMax(100)
                                downloadProgress?.show()
                                // currPos must be reset before each chain, because a previous
                                // chain may have stopped partway.
                                currPos = 0
                                downloadImages()
                            } else subjectDownloaded()

                        } else {
                            this@SubjectDetailsActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            Toast(R.string.fail_to_get_data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, true)
        apiFetcher.downloadSubject(subjectId)
    }

    /**
     * Downloads the image at currPos, then its completion callback starts the next one. Only one
     * request is in flight at a time, and currPos is read only through that chain. It needs a
     * non-empty subjectImagesList, which downloadSubject checks before the first call.
     */
    fun downloadImages(){
        val imageModel = subjectImagesList!![currPos]
        // Files are grouped under
        // filesDir/.nomedia/.QImages/subjectId/unitId/sectionId/questionId. For example, subject
        // 5, unit 2, section 7, question 40 and image id 900 gives .../.QImages/5/2/7/40/900.png.
        val filePath = this.filesDir.absolutePath + File.separator + ".nomedia" + File.separator + ".QImages" + File.separator + subjectId + File.separator  + imageModel.unitId + File.separator  + imageModel.sectionId + File.separator  + imageModel.questionId

         AndroidNetworking.download(imageModel.image, filePath, imageModel.id.toString() + ".png")
             .setPriority(Priority.HIGH)
             .build()
             .startDownload(object : DownloadListener {
                 override fun onDownloadComplete() {
                     // The last index ends the chain by archiving. With 4 images, finishing
                     // indexes 0, 1 and 2 sets progress to 25, 50 and 75. Finishing index 3 calls
                     // subjectDownloaded without setting 100.
                     if(currPos == subjectImagesList!!.size -1){
                         subjectDownloaded()
                     }else{
                         // The percentage is computed in Double and truncated by toInt. With 3
                         // images, finishing index 0 gives 33.33, set as 33.
                         val progress = (((currPos + 1).toDouble() / subjectImagesList!!.size) * 100.0).toInt()
                         downloadProgress!!.setProgress(progress)
                         // Advanced only after a successful file, so onError leaves currPos at the
                         // failed index until the next downloadSubject resets it.
                         currPos ++
                         downloadImages()
                     }
                 }

                 // On error, no later image is fetched and the subject is not archived; the
                 // dialog and the keep-screen-on flag are cleared.
                 override fun onError(anError: ANError) {
                     anError.printStackTrace()
                     this@SubjectDetailsActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                     downloadProgress?.dismiss()
                     Toast(R.string.fail_to_get_data)
                 }
             })
    }

    // Archives the subject, switches the button to delete, and clears the keep-screen-on flag.
    private fun subjectDownloaded() {
        // Called only after every image succeeded, or when there were none. The archive entry
        // therefore marks a subject whose files are all present.
        saveSubjectToArchive()

        binding.saveIcon.setTextColor(ContextCompat.getColor(activiy, R.color.red))
        binding.downloadBtn.setTextColor(ContextCompat.getColor(activiy, R.color.red))
        binding.saveIcon.text = getString(R.string.fal_trash_alt)
        binding.downloadBtn.text = getString(R.string.delete_subject)

        Toast(R.string.success_download_subject)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The progress dialog is dismissed unless the activity is already destroyed.
        if(!isDestroyed){
            downloadProgress?.dismiss()
        }
    }

    /**
     * Deletes the whole subject folder under the same .QImages path that downloadImages writes,
     * covering every unit, section and question subfolder. The finally block removes the archive
     * entry and resets the button even when the folder delete throws. In local mode it finishes
     * with RESULT_OK, since this screen's data came from the archive.
     */
    fun deleteFolder(){
        val folderPath = this.filesDir.absolutePath + File.separator + ".nomedia" + File.separator + ".QImages" + File.separator + subjectId

        try {
            try {
                val dir = File(folderPath)
                FileUtil.DeleteRecursive(dir)
            } catch (e: java.lang.Exception) {
                Log.e(" Failed delete folder: ", e.message!!)
            }
        }finally {
            DBFunction.deleteArchive(subjectId, 1)
            binding.saveIcon.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))
            binding.downloadBtn.setTextColor(ContextCompat.getColor(activiy, R.color.colorAccent))
            binding.saveIcon.text = getString(R.string.fal_save)
            binding.downloadBtn.text = getString(R.string.save_subject)

            if(isFromLocal){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Adds an entry only when DBFunction.getArchiveById(subjectId, 1) finds none, so downloading
     * again does not create a duplicate. The fields come from the intent extras, and the id comes
     * from the current time.
     */
    private fun saveSubjectToArchive() {
        if (DBFunction.getArchiveById(subjectId, 1) == null) {
            val archiveModel = ArchiveModel()
            archiveModel.id = System.currentTimeMillis().toInt()
            archiveModel.subjectId = subjectId
            archiveModel.type = 1 //subject
            archiveModel.subjectPhotoUrl = photoUrl
            archiveModel.title = subjectName
            archiveModel.updatedAt = subjectUpdatedAt
            archiveModel.url = subjectPdfUrl
            archiveModel.categoryName = getString(R.string.stage_study)

            DBFunction.addArchiveToDB(archiveModel)
        }
    }

    /**
     * Wires all button handlers once, after the modes and header are set.
     */
    private fun initViewClicked() {
        binding.apply {
            // Retry always uses the full-screen loader and picks the fetch by showUnits.
            failLY.refreshBtn.setOnClickListener {
                if (!showUnits) {
                    getBookAnswers(true)
                } else {
                    getUnits(true)
                }
            }

            showPdfBtn.setOnClickListener {
                showPdf(subjectPdfUrl)
            }

            // Saving and deleting both need the storage permissions first. On grant, an existing
            // archive entry leads to the delete confirmation and the deleteFolder callback.
            // Otherwise the download flow starts.
            saveBtn.setOnClickListener {
                try {
                    val permissionCompat = PermissionCompat.Builder(activiy)
                    permissionCompat.addPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    permissionCompat.addPermissionRationale(activiy.getString(R.string.should_allow_permission))
                    permissionCompat.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack{
                        override fun onGrant() {
                            if(DBFunction.checkStudySubjectArchive(subjectId) != null){
                                val click: ConfirmDialog.Click = object : ConfirmDialog.Click {
                                    override fun click() {
                                        deleteFolder()
                                    }
                                }

                                // A new ConfirmDialog is constructed only when none is held, so
                                // repeated taps while it is open do not stack dialogs.
                                if (confirmDialog == null) {
                                    confirmDialog = ConfirmDialog(
                                        activiy,
                                        getString(R.string.want_delete_subject_from_archive),
                                        R.string.ok,
                                        R.string.cancel2,
                                        click,
                                        null,
                                        0
                                    )
                                    confirmDialog!!.setOnDismissListener { dialogInterface: DialogInterface? -> confirmDialog = null }
                                }
                            }else{
                                downloadSubject()
                            }
                        }
                        override fun onDenied(permission: String) {
                            Toast(R.string.some_permission_denied)
                        }
                    })
                    permissionCompat.build().request()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            backBtn.setOnClickListener {
                onBackPressed()
            }

            // Same page-search parsing as the keyboard search action, but blocked in local mode
            // with a toast. Any exception here is also printed.
            searchBtn.setOnClickListener {
                if(isFromLocal){
                    Toast(R.string.search_avilable_from_online_only)
                }else{
                    val pageStr = NumberHandler.arabicToDecimal(binding.searchTxt.text.toString())

                    if (pageStr.isEmpty()) {
                        binding.searchTxt.error = getString(R.string.enter_page_number_to_search)
                        return@setOnClickListener
                    }
                    try {
                        val intent = Intent(activiy, LessonDetailsActivity::class.java)
                        intent.putExtra("key_subject_id", subjectId)
                        intent.putExtra("key_page_number", pageStr.toInt())
                        intent.putExtra("key_is_from_local", isFromLocal)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (e is NumberFormatException) {
                            Toast(R.string.wrong_page_number)
                        }
                    }
                }

            }
        }
    }

}
