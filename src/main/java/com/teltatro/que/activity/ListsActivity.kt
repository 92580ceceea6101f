/*
 * Shows one list screen whose content depends on an integer list type taken from the launching
 * intent: type 2 loads videos through ApiCaller, types 3, 4 and 6 load stage-based lists through
 * DataFeacher. onCreate reads the intent ids, prepares the RecyclerView and swipe-to-refresh, sets
 * the title and empty-state text, then starts the first load. Each load swaps between loading,
 * failure, empty and data layouts, and its callback stores the response model in a field that
 * initAdapter reads to build the matching adapter. Retry and swipe-to-refresh re-run the same load
 * chosen by type.
 */
package com.teltatro.que.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.adapter.ExplanationsAdapter
import com.teltatro.que.adapter.VideosAdapter
import com.teltatro.que.apiHandler.ApiCaller
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.ActivityListsBinding
import com.teltatro.que.models.AllStagesModel
import com.teltatro.que.models.AllVideosModel
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.VideoModel

class ListsActivity : ActivityBase() {
    private lateinit var binding: ActivityListsBinding

    /**
     * Holds the last response for types 3, 4 and 6; each successful getListData callback replaces
     * it before initAdapter reads it.
     */
    var allStagesModel: AllStagesModel? = null
    /**
     * Holds the last response for type 2; each successful getVideos callback replaces it before
     * initAdapter reads it.
     */
    var allVideosModel:AllVideosModel? = null
    /**
     * Selects both the request and the adapter; it stays 0 when the intent has no extras, which
     * lands in the else branches below.
     */
    var type = 0
    var stageId = 0
    var subCatId = 0
    var subjectId = 0
    var termId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras every id and the type keep their default of 0, and those zeros are still
        // passed to the requests.
        val bundle: Bundle? = intent.extras
        var txt = ""
        if (bundle != null) {
            stageId = bundle.getInt("key_stage_id", 0)
            subjectId = bundle.getInt("key_subject_id", 0)
            termId = bundle.getInt("key_term_id", 0)
            subCatId = bundle.getInt("key_sub_cat_id", 0)
            type = bundle.getInt("key_list_type", 0)
        }
        binding.rv.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activiy)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rv.layoutManager = layoutManager
        binding.swipeDataContainer.setColorSchemeColors(ContextCompat.getColor(activiy, R.color.colorPrimary))
        // Swipe passes loading=false so the current content stays on screen under the refresh
        // spinner; for types other than 2, 3, 4 and 6 the swipe starts no request.
        binding.swipeDataContainer.setOnRefreshListener {
            when(type){
                2-> getVideos(false)
                3,4,6-> getListData(false)
            }
        }
        // For example, key_list_type 4 gives the past-exams title and empty text, and getListData
        // then calls getPastExams with the stage, term, subject and sub-category ids.
        when(type){
            2->{
                txt = getString(R.string.videos)
                getVideos(true)
                binding.emptyLY.noDataTxt.text = getString(R.string.no_videos)
            }
            3->{
                txt = getString(R.string.tutorials)
                binding.emptyLY.noDataTxt.text = getString(R.string.no_explanations)
                getListData(true)
            }
            4->{
                txt = getString(R.string.past_exams)
                binding.emptyLY.noDataTxt.text = getString(R.string.no_exams)
                getListData(true)
            }
            6->{
                txt = getString(R.string.info_bank)
                binding.emptyLY.noDataTxt.text = getString(R.string.no_data)
                getListData(true)
            }
            else->{
                txt =getString(R.string.list)
                binding.emptyLY.noDataTxt.text = getString(R.string.no_data)
                getListData(true)
            }
        }
        title = txt
        initViewClicked()
    }

    /**
     * Builds the adapter from the model stored by the last successful load, so it must run after
     * that model is set; for other types the RecyclerView gets a null adapter.
     */
    fun initAdapter() {
        var adapter: RecyclerView.Adapter<*> ?= null
        when(type){
            // The items list is cast to a mutable nullable list for VideosAdapter; a null model
            // passes null items.
            2 -> adapter = VideosAdapter(activiy,binding.rv,allVideosModel?.items as MutableList<VideoModel?>?,allVideosModel,
                    stageId,termId,subjectId,subCatId)
            3,4,6-> adapter = ExplanationsAdapter(activiy,binding.rv,allStagesModel?.items,
                allStagesModel,type,stageId,termId,subjectId,subCatId)
        }
        binding.rv.adapter = adapter
    }

    fun initViewClicked(){
        // Retry passes loading=true, so the failure layout is hidden and the full loading layout
        // shown again.
        binding.failLY.refreshBtn.setOnClickListener {
            when(type){
                2-> getVideos(true)
                3,4,6-> getListData(true)
            }
        }
    }

    private fun getVideos(loading: Boolean) {
        // A full load hides the failure and data layouts behind the progress layout; a swipe
        // refresh skips this.
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // Resets the failure text before each request so an earlier no-internet message does not
        // remain for a later plain failure.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        ApiCaller(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                // Runs the UI updates in the activity's lifecycle scope, only once it is at least
                // created, since the callback may arrive from elsewhere.
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    // Stops the swipe spinner for swipe-started loads; for full loads it is
                    // already off.
                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }
                    // A func value of "no connection" marks a missing network; the failure layout
                    // then shows the no-internet text and the result object is not read.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text =
                            getString(R.string.no_internet_connection)
                    } else {
                        // A null obj gives a null result and a null model, so hasItems is false
                        // and the empty layout is shown.
                        val result = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                                allVideosModel = result?.data as AllVideosModel?
                                binding.dataLY.visibility = View.VISIBLE
                                val hasItems = allVideosModel?.items?.isNotEmpty() == true
                                // Only a non-empty list rebuilds the adapter; on an empty list the
                                // old adapter stays set but the RecyclerView is hidden.
                                if(hasItems){
                                    binding.rv.visibility = View.VISIBLE
                                    binding.emptyLY.noDataLY.visibility = View.GONE
                                    binding.failLY.failGetDataLY.visibility = View.GONE
                                    initAdapter()
                                }else{
                                    binding.emptyLY.noDataLY.visibility = View.VISIBLE
                                    binding.emptyLY.noDataTxt.visibility = View.VISIBLE
                                    binding.rv.visibility = View.GONE
                                }
                        } else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.emptyLY.noDataTxt.visibility = View.GONE
                        }
                    }
                }
            }

        }, false).getVideos(stageId, termId, subjectId, subCatId, 1)
    }

    private fun getListData(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        // Uses the same callback handling as getVideos, storing the result in allStagesModel
        // instead of allVideosModel.
        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, isSuccess: Boolean) {
                lifecycleScope.launchWhenCreated {
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text =
                            getString(R.string.no_internet_connection)
                    } else {
                        val result = obj as ResultAPIModel<*>?
                        if (isSuccess) {
                            allStagesModel = result?.data as AllStagesModel?
                            binding.dataLY.visibility = View.VISIBLE
                            val hasItems = allStagesModel?.items?.isNotEmpty() == true
                            if(hasItems){
                                binding.rv.visibility = View.VISIBLE
                                binding.emptyLY.noDataLY.visibility = View.GONE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initAdapter()
                            }else{
                                binding.emptyLY.noDataLY.visibility = View.VISIBLE
                                binding.emptyLY.noDataTxt.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            }
                        } else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.emptyLY.noDataTxt.visibility = View.GONE
                        }
                    }
                }
            }
        }).apply {
            // The request is started on the fetcher after the callback is attached; the type picks
            // which endpoint is called.
            when(type){
                3->getExplanations(stageId, termId, subjectId, subCatId, 1)
                4->getPastExams(stageId, termId, subjectId, subCatId, 1)
                6->getInfoBank(stageId, termId, subjectId, subCatId, 1)
            }
        }
    }
}
