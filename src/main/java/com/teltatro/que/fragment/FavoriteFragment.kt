/*
 * Loads the user's favorite questions from the server and shows them in a vertical list. It uses
 * the same loading, failure, empty and data layout switching as the class-books screen. No request
 * handle is kept, so a pending request is never cancelled; instead, the callback skips all work
 * once the view binding is gone. The navigation button posts a "drawer" event on the default
 * EventBus, which is left for another subscriber to handle.
 */
package com.teltatro.que.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatro.que.R
import com.teltatro.que.adapter.LessonQuestionsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.FragmentFavoriteBinding
import com.teltatro.que.models.AllQuestionsModel
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import org.greenrobot.eventbus.EventBus

class FavoriteFragment : FragmentBase() {

    private var _binding: FragmentFavoriteBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Holds the last successful result, and initAdapter dereferences it with !!, so it must be set
     * before the adapter is built.
     */
    var allQuestionsModel: AllQuestionsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.setHasFixedSize(true)
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = manager

        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.swipeDataContainer.setOnRefreshListener {
            getQuestions(false)
        }
        getQuestions(true)


        initViewClicked()

    }

    /**
     * Clearing the binding here is what the null check in the request callback relies on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Recreates the adapter from the cached model's items each time a load succeeds.
     */
    private fun initAdapter() {
        val adapter =
            LessonQuestionsAdapter(
                requireActivity(),
                binding.rv,
                allQuestionsModel!!.items,
                allQuestionsModel, 0, 0, "favorite",
                -1, false
            )
        binding.rv.adapter = adapter
    }

    /**
     * isLoader true shows the full-screen loader; swipe refresh passes false and keeps the current
     * content visible.
     */
    private fun getQuestions(isLoader: Boolean) {

        if (isLoader) {
            binding.loadingLY.loadingProgressLY.isVisible = true
            binding.failLY.failGetDataLY.visibility = GONE
            binding.dataLY.visibility = GONE
        }

        // Resets the failure text so an earlier no-internet message is not shown for a generic
        // failure.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        DataFeacher(object :
            DataFetcherCallBack {
            override fun Result(
                obj: Any?,
                func: String?,
                isSuccess: Boolean
            ) {
                lifecycleScope.launchWhenCreated {
                    // The local val shadows the throwing property, so the rest of the block uses a
                    // non-null binding or returns early once the view has been destroyed.
                    val binding = _binding ?: return@launchWhenCreated
                    binding.loadingLY.loadingProgressLY.isVisible = false

                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }

                    // The "no connection" func value switches the fail layout to the no-internet
                    // text.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text =
                            getString(R.string.no_internet_connection)

                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {

                            allQuestionsModel = model?.data as AllQuestionsModel?


                            binding.dataLY.visibility = VISIBLE

                            // initAdapter is only reached when items is non-empty, which guards
                            // its !! on allQuestionsModel.
                            if (allQuestionsModel?.items?.isNotEmpty() == true) {
                                binding.rv.visibility = VISIBLE
                                binding.emptyLY.noDataLY.visibility = GONE
                                binding.failLY.failGetDataLY.visibility = GONE

                                initAdapter()
                            } else {
                                // Unlike the class-books screen, the empty text is not replaced
                                // with the server message.
                                binding.emptyLY.noDataLY.visibility = VISIBLE
                                binding.emptyLY.noDataTxt.visibility = VISIBLE
                                binding.rv.visibility = GONE
                            }


                        } else {
                            // Other failures keep the generic failure text set before the request.
                            binding.failLY.failGetDataLY.visibility = VISIBLE
                            binding.rv.visibility = GONE
                            binding.emptyLY.noDataTxt.visibility = GONE
                        }
                    }

                }

            }

        }).getFavoriteQuestions(1)
    }

    private fun initViewClicked() {


        //open drawer
        binding.navBtn.setOnClickListener {
            // Asks whichever EventBus subscriber handles "drawer" to open the navigation drawer.
            EventBus.getDefault().post(MessageEvent("drawer"))
        }

        // The retry button reloads with the full-screen loader.
        binding.failLY.refreshBtn.setOnClickListener {
            getQuestions(true)
        }
    }
}
