/*
 * Loads one page of questions from the server and shows them in a RecyclerView, with loading,
 * failure, empty and pull-to-refresh states. The "key_list_type" argument picks which list is
 * requested. getQuestions starts the request through DataFeacher and keeps the Call so
 * onDestroyView can cancel it; its callback switches the panels and builds the adapter through
 * initAdapter. GlobalData.REFRESH_QUESTIONS is shared between fragments: onActivityResult appends
 * ",my_questions" after a question is added, and onResume of a fragment whose type appears there
 * removes that entry and reloads.
 */
package com.teltatro.que.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltatro.que.R
import com.teltatro.que.activity.AskNewQuestionActivity
import com.teltatro.que.adapter.AskQuestionsAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.GlobalData
import com.teltatro.que.classes.UtilityApp
import com.teltatro.que.databinding.FragmentAskQuestionsBinding
import com.teltatro.que.models.AllAskQuestionsModel
import com.teltatro.que.models.ResultAPIModel
import com.duolingo.open.rtlviewpager.RtlViewPager
import retrofit2.Call

class AskQuestionsFragment : FragmentBase() {
    private var _binding: FragmentAskQuestionsBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so the async callback checks
     * _binding before using it.
     */
    val binding get() = _binding!!
    var viewPager: RtlViewPager? = null
    var allAskQuestionsModel: AllAskQuestionsModel? = null
    /**
     * Held only so a request still in flight can be cancelled when the view is destroyed.
     */
    private var callRequest: Call<Any?>? = null
    private var type: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAskQuestionsBinding.inflate(inflater, container, false)
        // Looked up in the parent container rather than in this fragment's layout; a null
        // container throws here. onActivityResult uses it to switch pages.
        viewPager = container!!.findViewById(R.id.viewpager)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        // Passes false so the full-screen loader is not shown; the swipe spinner marks progress
        // instead and is stopped in the callback.
        binding.swipeDataContainer.setOnRefreshListener {
            getQuestions(false)
        }//refresh
        // type must be read before getQuestions(true) below, because getQuestions picks its
        // endpoint from it.
        arguments?.let {
            type = it.getString("key_list_type")
        }
        binding.noDataParent.noDataTxt.text = getString(R.string.no_questions)
        binding.failGetDataParent.refreshBtn.setOnClickListener { view: View -> onViewClicked(view) }
        binding.addBtn.setOnClickListener { view: View -> onViewClicked(view) }
        getQuestions(true)
    }

    override fun onResume() {
        super.onResume()
        // The replace removes every ",type" entry, e.g. ",my_questions,main_questions" with type
        // "my_questions" becomes ",main_questions", so each flag triggers one reload.
        if (GlobalData.REFRESH_QUESTIONS.contains(type ?: "")) {
            //remove type from view global
            GlobalData.REFRESH_QUESTIONS =
                GlobalData.REFRESH_QUESTIONS.replace(",${type}", "")
            //refresh
            getQuestions(false)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here and nulling the binding afterwards keeps a late response from touching
        // views that no longer exist.
        callRequest?.cancel()
        _binding = null
    }

    //********************************************************************************************************//

    fun initAdapter() {
        // A new adapter is built on each successful load and replaces the previous one. The items
        // list and the whole model are both passed, along with the stored stage key and this
        // fragment's type.
        val adapter = AskQuestionsAdapter(
            requireActivity() as Activity,
            binding.rv,
            allAskQuestionsModel?.items,
            allAskQuestionsModel,
            UtilityApp.getTempIdShPref("key_ask_stage_key"),
            -1,
            -1,
            0,
            type
        )
        binding.rv.adapter = adapter
    }

    //********************************************************************************************************//
    private fun getQuestions(loading: Boolean) {
        // With loading false, the current content stays visible while the swipe refresh runs.
        if (loading) {
            binding.loadingProgressParent.loadingProgressLY.visibility = View.VISIBLE
            binding.failGetDataParent.failGetDataLY.visibility = View.GONE
            binding.dataLY.visibility = View.GONE
        }
        // Reset each time because an earlier no-connection result may have replaced this text.
        binding.failGetDataParent.failTxt.text = getString(R.string.fail_to_get_data)
        val feacher = DataFeacher(object : DataFetcherCallBack {
            override fun Result(`object`: Any?, oper: String?, success: Boolean) {
                // Runs the UI updates in the fragment's lifecycle scope once the lifecycle is at
                // least CREATED.
                lifecycleScope.launchWhenCreated {
                    if (_binding == null) return@launchWhenCreated
                    binding.loadingProgressParent.loadingProgressLY.visibility = View.GONE
                    if (binding.swipeDataContainer.isRefreshing) binding.swipeDataContainer.isRefreshing =
                        false
                    // The connection failure is reported through oper rather than success; dataLY
                    // is left as it was.
                    if (oper != null && oper == "no connection") {
                        binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                        binding.failGetDataParent.failTxt.text =
                            getString(R.string.no_internet_connection)
                    } else {
                        val model = `object` as ResultAPIModel<*>?
                        if (success) {
                            allAskQuestionsModel = model?.data as AllAskQuestionsModel?
                            binding.dataLY.visibility = View.VISIBLE
                            // Empty and null item lists both count as no data, e.g. a list of size
                            // 0 shows the no-data panel and hides the list.
                            val hasItems =
                                allAskQuestionsModel?.items != null && allAskQuestionsModel?.items?.size!! > 0
                            if (hasItems) {
                                binding.rv.visibility = View.VISIBLE
                                binding.noDataParent.noDataLY.visibility = View.GONE
                                binding.failGetDataParent.failGetDataLY.visibility = View.GONE
                                initAdapter()
                            } else {
                                binding.noDataParent.noDataLY.visibility = View.VISIBLE
                                binding.noDataParent.noDataTxt.visibility = View.VISIBLE
                                binding.rv.visibility = View.GONE
                            }
                        } else {
                            // A failed response hides the list and the empty-state text and shows
                            // the retry panel, whose button calls getQuestions(true).
                            binding.failGetDataParent.failGetDataLY.visibility = View.VISIBLE
                            binding.rv.visibility = View.GONE
                            binding.noDataParent.noDataTxt.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // Page 1 is always requested. "comments_questions" and "main_questions" pick their own
        // calls; any other type, including null, requests the user's own questions.
        callRequest = when {
            type == "comments_questions" -> {
                feacher.getMyCommentsQuestions(1)
            }
            type == "main_questions" -> {
                feacher.getMainAskQuestions(UtilityApp.getTempIdShPref("key_ask_stage_key"),1)
            }
            else -> {
                feacher.getMyQuestions(1)
            }
        }
    }

    //********************************************************************************************************//
    private fun onViewClicked(view: View) {
        // Both the retry button and the add button are routed here.
        if (view.id == R.id.refreshBtn) {
            getQuestions(true)
        } else if (view.id == R.id.addBtn) {
            val intent = Intent(activity, AskNewQuestionActivity::class.java)
            intent.putExtra("key_is_from_main", true)
            startActivityForResult(intent, AskNewQuestionActivity.REQUEST_ADD_QUESTION)
        }
    }

    //*******************************************************************************************************
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag makes the fragment with type "my_questions" reload on its next onResume, even
        // though a different fragment started the add.
        if (requestCode == AskNewQuestionActivity.REQUEST_ADD_QUESTION && resultCode == Activity.RESULT_OK) {
            // refresh my questions after success adding
            GlobalData.REFRESH_QUESTIONS += ",my_questions"
            // move to my question page
            viewPager?.setCurrentItem(1)
        }
    }
}
