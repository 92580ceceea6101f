/*
 * Shows one level of a nested list of study items in a RecyclerView, and the level number passed
 * in the intent decides what is loaded. School grades (0) and terms (3) are read from the local
 * database, with a network fetch as fallback when nothing is stored; stages (1), subjects (2) and
 * subject categories (4) come straight from the network. Every successful path ends in
 * initStageAdapter, which hands the list plus this screen's ids and level to StageAdapter. Each
 * level also writes its own id into shared preferences through UtilityApp, and level 4 reads back
 * ids written there by the level 2 and level 3 screens, so those ids only match when the screens
 * are opened in level order.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.StageAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityCategoryDetailsBinding
import com.teltatro.que.models.AllStagesModel
import com.teltatro.que.models.ClassModel
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel

class CategoryDetailsActivity : ActivityBase() {
    private lateinit var binding: ActivityCategoryDetailsBinding

    /**
     * These ids and flags are read from the intent extras; a missing extra leaves 0, null or
     * false.
     */
    var categoryId: Int = 0
    var stageId: Int = 0
    var stageKey: String? = null
    var stageName: String? = null
    /**
     * Depth of this screen, 0 to 4; it selects what getStageData loads and whether swipe refresh
     * stays enabled, and any other value loads nothing.
     */
    var stageLevel: Int = 0
    var hasSubCats: Boolean = false
    var countryModel: CountryModel? = null
    var stageModelList: List<StageModel>? = null
    var classModels: List<ClassModel>? = null
    var allStagesModel: AllStagesModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rv.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(getActiviy())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = linearLayoutManager

        val data = intent.extras
        if (data != null) {
            categoryId = data.getInt("key_category_id")
            stageId = data.getInt("key_stage_id")
            stageKey = data.getString("key_stage_key")
            stageName = data.getString("key_stage_name")
            stageLevel = data.getInt("key_stage_level")
            hasSubCats = data.getBoolean("key_has_sub_categories")
        }
        title = stageName

        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                getActiviy(),
                R.color.colorPrimary
            )
        )
        // A swipe reloads without the full-screen spinner, since the swipe indicator already shows
        // progress; the getData callback stops that indicator.
        binding.swipeDataContainer.setOnRefreshListener { getStageData(false) }

        countryModel = UtilityApp.getUserCountry()
        // Without a saved country the country picker is opened instead, and this activity is not
        // finished, so it stays underneath.
        if (countryModel != null) {
            getStageData(true)
            binding.noDataLY.noDataTxt.text = getString(R.string.no_classes)
        } else {
            startActivity(Intent(getActiviy(), CountriesActivity::class.java))
        }

        initViewClicked()
        println("Log stage level $stageLevel")

        // This load runs whatever the country check found, so with a country set the level is
        // requested a second time.
        getStageData(true)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only the level 0 screen clears the category id it stored in getStageData; deeper screens
        // leave it set when they close.
        if (stageLevel == 0) {
            UtilityApp.setTempIdShPref("key_category_id", 0)
        }
    }

    private fun initStageAdapter(stageModelList: List<StageModel>) {
        // The list is passed on as a mutable list, together with this screen's ids, level and
        // sub-category flag.
        val adapter = StageAdapter(
            getActiviy(), binding.rv, stageModelList as MutableList<StageModel?>, allStagesModel,
            categoryId, stageId, stageLevel, hasSubCats
        )
        binding.rv.adapter = adapter
    }

    /**
     * loading is true for the first load and for retry, false for swipe refresh; it only affects
     * the network levels that go through getData.
     */
    private fun getStageData(loading: Boolean) {
        when (stageLevel) {
            //Get school grades
            0 -> {
                Log.i(javaClass.simpleName, "Log get school grade")
                // Level 0 data comes from the local database rather than a live request, so swipe
                // refresh is turned off here, as it is for level 3.
                binding.swipeDataContainer.isEnabled = false
                UtilityApp.setTempIdShPref("key_category_id", categoryId)
                getStudyStages()
            }
            1 -> {
                Log.i(javaClass.simpleName, "Log get stage levels")
                getData(loading)
                // Levels 1 and 2 both store their stageId under key_stage_id, so the one opened
                // last wins; level 4 reads it back.
                UtilityApp.setTempIdShPref("key_stage_id", stageId)
                binding.noDataLY.noDataTxt.text = getString(R.string.no_stages)
            }
            2 -> {
                Log.i(javaClass.simpleName, "Log get term subjects")
                getData(loading)
                UtilityApp.setTempIdShPref("key_stage_id", stageId)
                binding.noDataLY.noDataTxt.text = getString(R.string.no_subjects)
            }
            //Get terms
            3 -> {
                Log.i(javaClass.simpleName, "Log get level terms")
                binding.swipeDataContainer.isEnabled = false
                getTerms()

                // A level 3 screen's id is stored as the subject id, which level 4 sends with its
                // request.
                UtilityApp.setTempIdShPref("key_subject_id", stageId)
                binding.noDataLY.noDataTxt.text = getString(R.string.no_terms)
            }
            //Get sub categories
            4 -> {
                Log.i(javaClass.simpleName, "Log get sub categories")
                getData(loading)

                UtilityApp.setTempIdShPref("key_term_id", stageId)
                binding.noDataLY.noDataTxt.text = getString(R.string.no_subjects_categories)
            }
        }
    }

    private fun getStudyStages() {
        // A null result means nothing is stored locally yet; an empty list still takes the else
        // branch and shows an empty list.
        stageModelList = DBFunction.getStudyStages()
        if (stageModelList == null) {
            val feacher = DataFeacher("db_stage", object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                    when {
                        func == "no connection" -> {
                            Toast(R.string.no_internet_connection)
                        }
                        isSuccess -> {
                            // After a successful fetch the method calls itself to read the
                            // database again; a further null result would start another fetch.
                            getStudyStages()
                        }
                        else -> {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }
            })
            feacher.getSchoolGrade()
        } else {
            // Each stage gets a logo picked by its position, so the third item gets index 2.
            for (index in stageModelList?.indices ?: ArrayList()) {
                stageModelList?.get(index)?.setStageLogo(index)
            }
            initStageAdapter(if (stageModelList != null) stageModelList!! else ArrayList())
            binding.dataLY.visibility = View.VISIBLE
            binding.noDataLY.noDataLY.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }

    }

    private fun getTerms() {
        // Same read-then-fetch pattern as getStudyStages, without per-item logos.
        stageModelList = DBFunction.getTerms()
        if (stageModelList == null) {
            val dataFeacher = DataFeacher("db_terms", object : DataFetcherCallBack {
                override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                    when {
                        func == "no connection" -> {
                            Toast(R.string.no_internet_connection)
                        }
                        isSuccess -> {
                            getTerms()
                        }
                        else -> {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        }
                    }
                }
            })
            dataFeacher.getTerms()
        } else {
            initStageAdapter(stageModelList!!)
            binding.dataLY.visibility = View.VISIBLE
            binding.noDataLY.noDataLY.visibility = View.GONE
            binding.rv.visibility = View.VISIBLE
        }
    }

    private fun getData(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // Reset the fail text because an earlier no-connection result may have replaced it.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        val feacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // The UI work runs through lifecycleScope, which uses the main dispatcher, and
                // launchWhenCreated holds it while the lifecycle is below CREATED.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }

                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val resultAPIModel = obj as ResultAPIModel<*>?
                        if (!isSuccess) {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.noDataLY.noDataTxt.visibility = View.GONE
                            return@launchWhenCreated
                        }

                        // The payload is treated as a stage list at every level, so subjects and
                        // categories arrive as StageModel items too.
                        stageModelList = resultAPIModel?.data as List<StageModel>?

                        binding.dataLY.visibility = View.VISIBLE

                        // A null or empty list shows the no-data layout, whose text getStageData
                        // set for this level.
                        if (stageModelList != null && stageModelList!!.isNotEmpty()) {
                            binding.rv.visibility = View.VISIBLE
                            binding.noDataLY.noDataLY.visibility = View.GONE
                            binding.failLY.failGetDataLY.visibility = View.GONE
                            initStageAdapter(if (stageModelList != null) stageModelList!! else ArrayList())
                        } else {
                            binding.noDataLY.noDataLY.visibility = View.VISIBLE
                            binding.noDataLY.noDataTxt.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // Only levels 1, 2 and 4 fetch here; getStageData never calls this for levels 0 or 3.
        when (stageLevel) {
            1 -> feacher.getStages(stageKey)
            // At level 2 this screen's own stageId is the class whose subjects are listed.
            2 -> feacher.getStageSubjects(stageId)
            // Level 4 queries with the ids stored by earlier screens rather than its own stageId,
            // which getStageData stores as the term id.
            4 -> {
                feacher.getSubjectCategories(
                    UtilityApp.getTempIdShPref("key_stage_id"),
                    UtilityApp.getTempIdShPref("key_subject_id")
                )
            }
        }
    }

    private fun initViewClicked() {
        binding.failLY.apply {
            // Retry reloads the current level with the spinner shown.
            refreshBtn.setOnClickListener { getStageData(true) }
        }

    }
}
