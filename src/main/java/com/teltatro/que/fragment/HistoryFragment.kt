/*
 * Lists the user's history questions, with loading, empty, failure and pull-to-refresh states.
 * getQuestions is started from onViewCreated, from pull-to-refresh and from the retry button. Its
 * DataFeacher callback switches the layouts and, on a non-empty success, builds a
 * LessonQuestionsAdapter through initAdapter. The binding is nullable and cleared in
 * onDestroyView, so the callback checks it before touching views.
 */
package com.teltatro.que.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.adapter.LessonQuestionsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.FragmentHistoryBinding
import com.teltatro.que.models.AllQuestionsModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import org.greenrobot.eventbus.EventBus

class HistoryFragment : FragmentBase() {

    /**
     * The binding getter throws after onDestroyView; code reached from network callbacks checks
     * _binding first.
     */
    private var _binding: FragmentHistoryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Holds the last successful response; initAdapter reads it with !!, so it may only be called
     * after a success with items.
     */
    internal  var allQuestionsModel: AllQuestionsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.setHasFixedSize(true)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = (RecyclerView.VERTICAL)
        binding.rv.layoutManager = manager

        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )

        binding.swipeDataContainer.setOnRefreshListener {
            // The swipe spinner serves as the indicator here, so the layouts on screen stay
            // visible while the request runs.
            getQuestions(loading = false)
        }

        binding.navBtn.setOnClickListener {
            // The drawer is not opened here; a MessageEvent carrying "drawer" is posted on the
            // default EventBus instead.
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        getQuestions(loading = true)
        initViewClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    internal fun initAdapter(){
        // A new adapter is built on each successful load and replaces the previous one, with
        // pageNumber and lessonId set to 0 and type set to "history".
        val adapter = LessonQuestionsAdapter(
            requireActivity(),
            binding.rv,
            allQuestionsModel!!.items,
            allQuestionsModel,
            pageNumber = 0,
            lessonId = 0,
            type = "history",
            -1
            , false
        )
        binding.rv.adapter = adapter
    }
    private fun getQuestions(loading: Boolean) {
        if (loading) {
            binding.loadingLY.loadingProgressLY.visibility = View.VISIBLE
            binding.failLY.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // The text is reset because an earlier no-connection result may have replaced it.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)

        DataFeacher(object : DataFetcherCallBack {
            override fun Result(obj: Any?, func: String?, status: Boolean) {
                // The view work runs in lifecycleScope on the main thread, and only while the
                // lifecycle is at least CREATED.
                lifecycleScope.launchWhenCreated {
                    // The view may have been destroyed before the response arrived, so the block
                    // stops without touching views.
                    if (_binding == null) return@launchWhenCreated
                    binding.loadingLY.loadingProgressLY.visibility = View.GONE
                    if (binding.swipeDataContainer.isRefreshing)
                        binding.swipeDataContainer.isRefreshing = false
                    // In this branch only the failure layout is shown; the data and empty layouts
                    // keep whatever state they had.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text =  getString(R.string.no_internet_connection)
                    } else {
                        // A null result leaves allQuestionsModel null, which then shows the empty
                        // state.
                        val result = obj as ResultAPIModel<*>?
                        if (status) {
                            allQuestionsModel = result?.data as AllQuestionsModel?
                            binding.dataLY.visibility = View.VISIBLE
                            // For example, a response with an empty items list shows the no-data
                            // layout and hides the list.
                            if (allQuestionsModel?.items == null || allQuestionsModel!!.items!!.isEmpty()) {
                                binding.emptyLY.noDataLY.visibility = View.VISIBLE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                binding.rv.visibility = View.GONE
                            } else {
                                binding.rv.visibility = View.VISIBLE
                                binding.emptyLY.noDataLY.visibility = View.GONE
                                binding.failLY.failGetDataLY.visibility = View.GONE
                                initAdapter()
                            }

                        } else {
                            binding.failLY.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.emptyLY.noDataLY.visibility = View.GONE
                        }
                    }
                }

            }
        }).getHistoryQuestions(1)


    }
    private fun initViewClicked() {
        // Retry goes through the full loading state, hiding the failure and data layouts while the
        // request runs.
        binding.failLY.refreshBtn.setOnClickListener {
            getQuestions(loading = true)
        }
    }


}
