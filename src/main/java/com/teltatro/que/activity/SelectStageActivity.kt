/*
 * Lets the user pick a category and then a stage within it, saving both choices to preferences.
 * Previously saved values are read first and used to preset the spinner text. Categories come from
 * the local database and are downloaded through DataFeacher if absent. Stages are requested from
 * the server whenever a category is chosen. Saving writes both values and returns RESULT_OK.
 */
package com.teltatro.que.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.teltatro.que.R
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.DBFunction
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.ActivitySelectStageBinding
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.StageModel

class SelectStageActivity : ActivityBase() {
    lateinit var binding : ActivitySelectStageBinding

    /**
     * Category list read from DBFunction; null means nothing is stored locally yet, which triggers
     * a download.
     */
    var categoryModels: List<StageModel>? = ArrayList()
    var categoryAdapter: ArrayAdapter<String>? = null
    /**
     * Spinner labels: index 0 is the "all stages" entry, so label i+1 maps to categoryModels[i].
     */
    var categoryData = ArrayList<String>()
    /**
     * Null stands for the "all stages" choice, with no category selected.
     */
    var categoryVal : String? = null

    var stagesModels: List<StageModel> = ArrayList()
    var stagesAdapter: ArrayAdapter<String>? = null
    var stagesData = ArrayList<String>()
    /**
     * 0 means no stage chosen; the save check also treats -1 as unchosen.
     */
    var stagesVal = 0

    companion object {
        const val REQUEST_SELECT_STAGE = 110

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectStageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.select_stage))

        categoryVal = UtilityApp.getCategoryKey("key_ask_cat_key")
        stagesVal = UtilityApp.getTempIdShPref("key_ask_stage_key")

        binding.categorySpinner.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            if (position > 0) {
                val nodeModel = categoryModels?.get(position - 1)
//                reset other model
                categoryVal = nodeModel?.key ?: null
                stagesVal = 0
                getStages()
            }else{
                binding.stagesLoading.visibility = View.GONE
                binding.stagesInput.visibility = View.GONE
                categoryVal = null
                stagesVal = 0
            }
        }

        binding.stagesSpinner.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val nodeModel: StageModel = stagesModels[position]
            stagesVal = nodeModel.id
        }

        binding.saveStageBtn.setOnClickListener {
            onViewClicked(it)
        }

        getCategories()


        // Stages are loaded at start only when a stage was saved before, using the categoryVal
        // read from preferences.
        if (stagesVal != 0) getStages()

    }

    private fun getCategories() {
        // After a successful download into "db_stage" the method calls itself to read the database
        // again; a failed download leaves the category spinner without an adapter.
        categoryModels = DBFunction.getStudyStages()

        if(categoryModels == null){
            val dataFeacher = DataFeacher("db_stage", object : DataFetcherCallBack {
                override fun Result(result: Any?, source: String?, status: Boolean) {
                    if (status) {
                        getCategories()
                    }
                }
            })
            dataFeacher.getSchoolGrade()
            return
        }

        // Starts as the "all stages" label and is replaced by the name whose key matches the saved
        // categoryVal, so the spinner shows the saved choice.
        var needSelect =  getString(R.string.all_stages)
        categoryData.clear()
        categoryData.add(needSelect)

        for (i in categoryModels!!.indices) {
            categoryData.add(categoryModels!![i].name)

            if(categoryVal!= null && categoryVal== categoryModels!![i].key){
                needSelect = categoryModels!![i].name
            }
        }

        categoryAdapter = ArrayAdapter(activiy!! as Context, R.layout.row_spinner_item, android.R.id.text1, categoryData)
        categoryAdapter!!.setDropDownViewResource(R.layout.row_popup_spinner_item)
        binding.categorySpinner.setAdapter(categoryAdapter)
        binding.categorySpinner.setText(needSelect)

    }

    private fun getStages() {
        // The loader stays visible and the stage field hidden until the request answers.
        binding.stagesLoading.visibility = View.VISIBLE
        binding.stagesInput.visibility = View.GONE
        val dataFeacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(result: Any?, source: String?, status: Boolean) {
                // The loader is hidden either way; the field is shown only when the request succeeded.
                binding.stagesLoading.visibility = View.GONE
                if (status) {
                    binding.stagesInput.visibility = View.VISIBLE
                    val model = result as ResultAPIModel<*>?
                    stagesModels = model?.data as List<StageModel>? ?: ArrayList()

                    // Stays empty when no stage id equals stagesVal, for example after a category
                    // change has reset it to 0.
                    var needSelect =  ""
                    stagesData.clear()
                    for (i in stagesModels.indices) {
                        stagesData.add(stagesModels[i].name)

                        if(stagesVal == stagesModels[i].id){
                            needSelect = stagesModels[i].name
                        }
                    }

                    stagesAdapter = ArrayAdapter(activiy!! as Context, R.layout.row_spinner_item, android.R.id.text1, stagesData)
                    stagesAdapter?.setDropDownViewResource(R.layout.row_popup_spinner_item)
                    binding.stagesSpinner.setAdapter(stagesAdapter)
                    binding.stagesSpinner.setText(needSelect)
                }
            }
        })
        dataFeacher.getStages(categoryVal)
    }

    //    on View Clicked
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.saveStageBtn -> {
                var hasError = false

                // A stage is required only when a category is chosen; with "all stages" (null
                // category) saving goes ahead with stagesVal as it is.
                if(categoryVal != null && (stagesVal== -1 || stagesVal== 0)){
                    binding.stagesInput.setError(getString(R.string.please_select_stage))
                    hasError = true
                }

                if (hasError) return

                // Saved under the same keys read in onCreate, so reopening the screen presets
                // these choices.
                UtilityApp.setCategoryKey("key_ask_cat_key", categoryVal)
                UtilityApp.setTempIdShPref("key_ask_stage_key", stagesVal)

                setResult(RESULT_OK)
                finish()

            }
        }
    }
}
