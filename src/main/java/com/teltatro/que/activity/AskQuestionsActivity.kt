/*
 * Shows a list of asked questions fetched from the server: either the main list for a stage, or a
 * list filtered by stage, term, subject and sub-category. onCreate reads the filter ids from the
 * launching intent, takes the stage and category key from UtilityApp's stored values, and starts
 * the first load. getQuestions switches between the loading, list, empty and failure layouts from
 * the fetch callback, and builds a fresh adapter through initAdapter when a result has items.
 * Adding a question or picking a new stage comes back through onActivityResult, which reloads the
 * list.
 */
package com.teltatro.que.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.adapter.AskQuestionsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivityAskQuestionBinding
import com.teltatro.que.models.AllAskQuestionsModel
import com.teltatro.que.models.ResultAPIModel

class AskQuestionsActivity : ActivityBase() {
    lateinit var binding: ActivityAskQuestionBinding

    /**
     * Holds the last successful response and stays null until a fetch succeeds; the adapter
     * receives both this whole model and its items.
     */
    var allQuestionsModel: AllAskQuestionsModel? = null
    var stageId = 0
    var termId = 0
    var subjectId = 0
    var subCatId = 0

    var selectedCategoryKey: String? = null

    var hasSubCategories = false
    /**
     * When true, the main-questions endpoint is used, the stage selector is shown and the adapter
     * receives "main_questions" as its last argument.
     */
    var isFromMain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.ask_question))
        val extras = intent.extras
        if (extras != null) {
            stageId = extras.getInt("key_stage_id")
            subjectId = extras.getInt("key_subject_id")
            termId = extras.getInt("key_term_id")
            subCatId = extras.getInt("key_sub_cat_id")
            isFromMain = extras.getBoolean("key_is_from_main")
            hasSubCategories = extras.getBoolean("key_has_sub_categories")
        }
        binding!!.rv.layoutManager = LinearLayoutManager(activiy!!)
        binding!!.noDataParent.noDataTxt.text = getString(R.string.no_questions)
        binding!!.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(activiy!!, R.color.colorPrimary))
        // Pull-to-refresh reloads with false, so the current layout stays on screen while the
        // swipe spinner runs instead of the full-screen loader.
        binding!!.swipeDataContainer.setOnRefreshListener { getQuestions(false) }
        selectedCategoryKey = UtilityApp.getCategoryKey("key_ask_cat_key")
        // This replaces the stage id taken from the extras, so the stored value under
        // "key_ask_stage_key" decides which stage is loaded.
        stageId = UtilityApp.getTempIdShPref("key_ask_stage_key")

        if (isFromMain) {
            binding!!.toolBar.selectStageBtn.visibility = View.VISIBLE
        } else {
            binding!!.toolBar.selectStageBtn.visibility = View.GONE
        }
        binding!!.browseBtn.visibility = View.GONE
        getQuestions(true)
        binding!!.browseBtn.setOnClickListener { view -> onViewClicked(view) }
        binding!!.failGetDataParent.refreshBtn.setOnClickListener { view -> onViewClicked(view) }
        binding!!.addBtn.setOnClickListener { view -> onViewClicked(view) }
        binding!!.toolBar.selectStageBtn.setOnClickListener { view -> onViewClicked(view) }
    }

    /**
     * Builds a new adapter on each call with the current filter ids. For example, after a stage
     * change, the stage id set in onActivityResult reaches the adapter through this call once the
     * reload succeeds.
     */
    fun initAdapter() {
        val adapter = AskQuestionsAdapter(
            activiy, binding!!.rv, allQuestionsModel?.items, allQuestionsModel,
            stageId, termId, subjectId, subCatId, if (isFromMain) "main_questions" else null
        )
        binding!!.rv.adapter = adapter
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.selectStageBtn -> openSelectStageActivity()
            R.id.refreshBtn -> getQuestions(true)
            R.id.addBtn -> {
                val intent = Intent(activiy, AskNewQuestionActivity::class.java)
                intent.putExtra("key_stage_id", stageId)
                intent.putExtra("key_term_id", termId)
                intent.putExtra("key_subject_id", subjectId)
                intent.putExtra("key_is_from_main", isFromMain)
                // The request code is matched in onActivityResult, where RESULT_OK triggers a
                // reload that keeps the current layout visible.
                startActivityForResult(intent, AskNewQuestionActivity.REQUEST_ADD_QUESTION)
            }
            R.id.browseBtn -> {
                val categoriesIntent = Intent(activiy, CategoryDetailsActivity::class.java)
                categoriesIntent.putExtra("key_category_id", 5)
                categoriesIntent.putExtra("key_stage_level", 0)
                categoriesIntent.putExtra("key_stage_name", getString(R.string.ask_question))
                categoriesIntent.putExtra("key_has_sub_categories", hasSubCategories)
                startActivity(categoriesIntent)
            }
            else -> {}
        }
    }

    private fun openSelectStageActivity() {
        val intent = Intent(activiy!!, SelectStageActivity::class.java)
        startActivityForResult(
            intent,
            SelectStageActivity.REQUEST_SELECT_STAGE
        )
    }

    /**
     * A true flag hides the data and failure layouts and shows the full-screen loader; it is used
     * for the first load, for retry and after a stage change. A false flag leaves the screen as it
     * is, for refreshes.
     */
    private fun getQuestions(flag: Boolean) {
        if (flag) {
            binding!!.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
            binding!!.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding!!.dataLY.visibility = View.GONE
        }
        binding!!.failGetDataParent.failTxt.text = getString(R.string.fail_to_get_data)
        val feacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(`object`: Any?, function: String?, status: Boolean) {
                // Runs the view updates in the activity's lifecycle scope, so they wait until the
                // activity is at least created and are dropped once it is destroyed.
                lifecycleScope.launchWhenCreated {
                    binding!!.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                    if (binding!!.swipeDataContainer.isRefreshing) binding!!.swipeDataContainer.isRefreshing = false
                    // The function name "no connection" marks a network failure: the failure
                    // layout shows the no-internet text in place of the generic text set before
                    // the fetch.
                    if ("no connection" == function) {
                        binding!!.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                        binding!!.failGetDataParent.failTxt.text = getString(R.string.no_internet_connection)
                    } else {
                        val model = `object` as ResultAPIModel<*>?
                        if (status) {
                            allQuestionsModel = model?.data as AllAskQuestionsModel?
                            binding!!.dataLY.visibility = View.VISIBLE
                            // flag is true when the model or its items are missing or empty. For
                            // example, zero items give true and the no-data layout, while three
                            // items give false and build the adapter.
                            val flag = !(allQuestionsModel != null && allQuestionsModel!!.items != null && !allQuestionsModel!!.items!!.isEmpty())
                            if (!flag) {
                                binding!!.rv.visibility = View.VISIBLE
                                binding!!.noDataParent.noDataLY.visibility = View.GONE
                                binding!!.failGetDataParent.failGetDataLY.visibility = View.GONE
                                initAdapter()
                            } else {
                                binding!!.noDataParent.noDataLY.visibility = View.VISIBLE
                                binding!!.noDataParent.noDataTxt.visibility = View.VISIBLE
                                binding!!.failGetDataParent.failGetDataLY.visibility = View.GONE
                                binding!!.rv.visibility = View.GONE
                            }
                        } else {
                            // On a false status, the failure layout shows with the generic text
                            // set before the call, and dataLY keeps whatever visibility it had.
                            binding!!.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                            binding!!.rv.visibility = View.GONE
                            binding!!.noDataParent.noDataTxt.visibility = View.GONE
                        }
                    }
                }
            }
        })
        if (isFromMain) {
            // Both requests pass 1 as their last argument, and the result arrives in the callback
            // built above.
            feacher.getMainAskQuestions(stageId, 1)
        } else {
            feacher.getAskQuestions(stageId, termId, subjectId, subCatId, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The add button's result: the list is refreshed in place after a question is added.
        if (requestCode == AskNewQuestionActivity.REQUEST_ADD_QUESTION && resultCode == Activity.RESULT_OK) {
            getQuestions(false)
        }
        // The stage picker's result: the stored category key and stage are read again before
        // reloading.
        if (requestCode == SelectStageActivity.REQUEST_SELECT_STAGE && resultCode == Activity.RESULT_OK) {
            selectedCategoryKey = UtilityApp.getCategoryKey("key_ask_cat_key")
            stageId = UtilityApp.getTempIdShPref("key_ask_stage_key")
            // Reload the questions for the newly selected stage.
            getQuestions(true)
        }
    }
}
