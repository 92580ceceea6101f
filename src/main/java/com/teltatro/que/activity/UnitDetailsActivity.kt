/*
 * Shows the lessons of one unit as a vertical list, with a subject header, a page search and a
 * button that opens the subject PDF. onCreate copies the intent extras into fields, then takes one
 * of two paths. Local mode loads lessons from DBFunction. Otherwise getLessons fetches them
 * through DataFeacher. Both paths store the result in allLessonsModel and call initAdapter. The
 * isFromLocal flag, read once at start, also controls pull-to-refresh, the search layout and the
 * adapter's mode.
 */
package com.teltatro.que.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.teltatro.que.R
import com.teltatro.que.adapter.LessonsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.databinding.ActivitySubjectDetailsBinding
import com.teltatro.que.models.AllLessonsModel
import com.teltatro.que.models.LessonModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.utils.NumberHandler
import com.kcode.permissionslib.main.OnRequestPermissionsCallBack
import com.kcode.permissionslib.main.PermissionCompat

class UnitDetailsActivity : ActivityBase() {
    /**
     * Set from the key_unit_id extra. Bundle.getInt returns 0 for a missing key, so a missing
     * extra leaves this at 0.
     */
    var unitId: Int = 0
    var subjectId: Int = 0
    var subjectName: String? = null
    var className: String? = null
    /**
     * When this is null or empty, initData hides the PDF button.
     */
    var subjectPdfUrl: String? = null
    var photoUrl: String? = null
    var subjectUpdatedAt: String? = null
    /**
     * Holds the current lessons. Each successful fetch replaces it, and initAdapter hands both its
     * items and the model itself to the adapter.
     */
    var allLessonsModel: AllLessonsModel? = null
    /**
     * True means the lessons come from DBFunction, so search is hidden and pull-to-refresh only
     * stops its spinner.
     */
    var isFromLocal: Boolean = false

    lateinit var binding: ActivitySubjectDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubjectDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A vertical LinearLayoutManager with a fixed size, set once before any adapter is
        // attached.
        binding.rv.apply {
            setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(getActiviy())
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.rv.layoutManager = mLayoutManager
        }
        // The extras must be read before the branches below, because isFromLocal and unitId decide
        // which path loads the data. With no bundle, every field keeps its default, so the network
        // path runs with unitId 0.
        var bundle = intent.extras
        bundle?.apply {
            subjectId = getInt("key_subject_id")
            unitId = getInt("key_unit_id")
            subjectPdfUrl = getString("key_subject_pdf_url")
            photoUrl = getString("key_photo_url")
            subjectName = getString("key_subject_name")
            className = getString("key_class_name")
            subjectUpdatedAt = getString("key_subject_updated_at")
            isFromLocal = getBoolean("key_is_from_local")
        }
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                getActiviy(),
                R.color.colorPrimary
            )
        )
        // In local mode a refresh has nothing to reload, so it only clears the spinner. Otherwise
        // getLessons(false) reloads while the current content stays visible.
        binding.swipeDataContainer.setOnRefreshListener {
            if (isFromLocal)
                binding.swipeDataContainer.isRefreshing = false
            else
                getLessons(false)
        }

        binding.saveBtn.visibility = GONE
        binding.titleTxt.text = getString(R.string.lessons)

        if (isFromLocal) {
            binding.searchLY.visibility = GONE
            binding.orLY.visibility = GONE
            allLessonsModel = AllLessonsModel().apply {
                this.items = DBFunction.getAllUnitLessons(unitId) as MutableList<LessonModel?>
            }

            // This compares to false so that a null model, null items and an empty list all lead
            // to the no-lessons branch.
            if (allLessonsModel?.items?.isNullOrEmpty() == false) {
                binding.rv.visibility = VISIBLE
                binding.noDataLY.visibility = GONE
                binding.failLY.failGetDataLY.visibility = GONE
                initAdapter()
            } else {
                binding.noDataLY.visibility = VISIBLE
                binding.rv.visibility = GONE
                binding.noDataTxt.text = getString(R.string.no_lessons)
            }
        } else {
            binding.searchLY.visibility = VISIBLE
            getLessons(true)
        }

        // Runs after the data branch and touches only header views, so the order relative to
        // loading does not affect the list.
        initData()
        binding.searchTxt.apply {
            setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // If the converted text is empty, an error is set and the handler returns
                    // false, so the search action is not consumed.
                    var number = NumberHandler.arabicToDecimal(binding.searchTxt.text.toString())
                    if (number.isEmpty()) {
                        binding.searchTxt.error = getString(R.string.enter_page_number_to_search)
                        return@OnEditorActionListener false
                    } else {
                        // number.toInt() throws NumberFormatException for text that is not a whole
                        // number, such as "12a", and that case shows the wrong-page toast. Other
                        // exceptions are caught with no feedback.
                        try {
                            val intent = Intent(getActiviy(), LessonDetailsActivity::class.java)
                            intent.putExtra("key_subject_id", subjectId)
                            intent.putExtra("key_page_number", number.toInt())
                            intent.putExtra("key_is_from_local", isFromLocal)
                            startActivity(intent)
                        } catch (e: Exception) {
                            if (e is NumberFormatException) {
                                Toast(R.string.wrong_page_number)
                            }
                        }
                    }
                    // A search action with non-empty text is always reported as handled, even when
                    // the parse failed.
                    return@OnEditorActionListener true
                }
                // Other editor actions are left to the default handling.
                false
            })
        }
        initViewClicked()
    }

    /**
     * Fills the header from the extras fields, so it must run after they are read.
     */
    private fun initData() {
        binding.classNameTxt.text = className
        binding.subjectNameTxt.text = subjectName

        try {
            // Glide loads photoUrl as a bitmap into subjectImg, with error_logo as the
            // placeholder. Exceptions are only printed, so onCreate keeps going.
            Glide.with(getActiviy())
                .asBitmap()
                .load(photoUrl)
                .placeholder(R.drawable.error_logo)
                .into(binding.subjectImg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (subjectPdfUrl.isNullOrEmpty()) {
            binding.showPdfBtn.visibility = GONE
        } else {
            binding.showPdfBtn.visibility = VISIBLE
        }
    }


    /**
     * Each call builds a new LessonsAdapter that replaces the previous one. The local flag is set
     * on it right after construction.
     */
    fun initAdapter() {
        binding.rv.adapter = LessonsAdapter(
            getActiviy(),
            binding.rv,
            allLessonsModel?.items,
            allLessonsModel,
            unitId
        ).apply {
            setIsFromLocal(this@UnitDetailsActivity.isFromLocal)
        }
    }

    /**
     * When isFirstTime is true, all content is hidden behind a full-screen loader. When it is
     * false (swipe refresh), the content stays and only the swipe spinner shows progress.
     */
    private fun getLessons(isFirstTime: Boolean) {
        if (isFirstTime) {
            binding.loadingLY.loadingProgressLY.visibility = VISIBLE
            binding.failLY.failGetDataLY.visibility = GONE
            binding.appBarLY.visibility = GONE
            binding.dataLY.visibility = GONE
        }
        // Resetting the generic failure text here means an earlier no-internet message does not
        // carry over into a later server failure.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isDone: Boolean) {
                // UI updates run in lifecycleScope and resume only once the activity is at least
                // CREATED. Both the loader and the spinner are cleared for every outcome.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = GONE
                    if (binding.swipeDataContainer.isRefreshing)
                        binding.swipeDataContainer.isRefreshing = false

                    // For this func value only the failure layout is changed. The app bar and data
                    // layouts keep their current state, for example hidden after a first-time
                    // load.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        var resultAPIModel = obj as ResultAPIModel<*>?
                        if (isDone) {
                            // On success the payload is cast to AllLessonsModel and replaces the
                            // stored model, so a refresh fully swaps the list.
                            allLessonsModel = resultAPIModel?.data as AllLessonsModel?
                            binding.dataLY.visibility = VISIBLE
                            binding.appBarLY.visibility = VISIBLE
                            if (allLessonsModel?.items?.isNullOrEmpty() == false) {
                                binding.rv.visibility = VISIBLE
                                binding.noDataLY.visibility = GONE
                                binding.failLY.failGetDataLY.visibility = GONE
                                initAdapter()
                            } else {
                                binding.noDataLY.visibility = VISIBLE
                                binding.rv.visibility = GONE
                                // An empty result shows the server's message, falling back to the
                                // no_data string when the message is null.
                                var mes = resultAPIModel?.message
                                if (mes == null)
                                    mes = getString(R.string.no_data)
                                binding.noDataTxt.text = mes
                                binding.noDataTxt.visibility = VISIBLE
                            }
                        } else {
                            // When isDone is false, the failure layout shows the generic text set
                            // at the start of the call, and all content is hidden.
                            binding.failLY.failGetDataLY.visibility = VISIBLE
                            binding.appBarLY.visibility = GONE
                            binding.dataLY.visibility = GONE
                            binding.noDataTxt.visibility = GONE
                        }
                    }
                }
            }
        }).getLessons(unitId, 1)
    }

    /**
     * Wires the buttons. It is called at the end of onCreate, after the fields are set.
     */
    private fun initViewClicked() {
        // Retry performs a full first-time load.
        binding.failLY.refreshBtn.setOnClickListener {
            getLessons(true)
        }

        // Requests read and write storage permissions through PermissionCompat. Only onGrant opens
        // SubjectPdfViewerActivity, passing the subject id, the PDF URL and the updated-at value.
        binding.showPdfBtn.setOnClickListener {
            try {
                val builder = PermissionCompat.Builder(getActiviy())
                builder.addPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                builder.addPermissionRationale(getActiviy().getString(R.string.should_allow_permission))
                builder.addRequestPermissionsCallBack(object : OnRequestPermissionsCallBack {
                    override fun onGrant() {
                        val intent = Intent(getActiviy(), SubjectPdfViewerActivity::class.java)
                        intent.putExtra("key_subject_id", subjectId)
                        intent.putExtra("key_subject_pdf_url", subjectPdfUrl)
                        intent.putExtra(
                            "key_subject_updated_at",
                            subjectUpdatedAt
                        )
                        startActivity(intent)
                    }

                    // Called with the denied permission string, and shows a general denial toast.
                    override fun onDenied(permission: String) {
                        Toast(R.string.some_permission_denied)
                    }
                })
                // Starts the permission flow. Exceptions while building or requesting are only
                // printed.
                builder.build().request()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Follows the same steps as the keyboard search: an empty-text error, then a parse into
        // the page-number extra with the same NumberFormatException toast.
        binding.searchBtn.setOnClickListener {
            var number = NumberHandler.arabicToDecimal(binding.searchTxt.text.toString())
            if (number.isEmpty()) {
                binding.searchTxt.error = getString(R.string.enter_page_number_to_search)
            } else {
                try {
                    val intent = Intent(getActiviy(), LessonDetailsActivity::class.java)
                    intent.putExtra("key_subject_id", subjectId)
                    intent.putExtra("key_page_number", number.toInt())
                    intent.putExtra("key_is_from_local", isFromLocal)
                    startActivity(intent)
                } catch (e: Exception) {
                    if (e is NumberFormatException) {
                        Toast(R.string.wrong_page_number)
                    }
                }

            }
        }
    }

}
