/*
 * Loads the books for one class and term from the server, shows them in a vertical list, and
 * filters that list locally when a search event arrives. The class and term ids come from the
 * fragment arguments, and they must be read before the first request is sent. Each request's
 * callback runs inside lifecycleScope and does nothing once the view binding has been cleared.
 * Otherwise it switches between the loading, failure, empty and data layouts. The last successful
 * list is cached in subjectModels, and search events filter that cache instead of asking the
 * server again. The fragment listens for these events only between onStart and onStop.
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
import com.teltatro.que.adapter.BooksAdapter
import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.databinding.FragmentLessonsBinding
import com.teltatro.que.models.MessageEvent
import com.teltatro.que.models.ResultAPIModel
import com.teltatro.que.models.SubjectModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class ClassBooksFragment : FragmentBase() {

    private var _binding: FragmentLessonsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has nulled _binding, so async
     * callbacks must check _binding first.
     */
    val binding get() = _binding!!

    /**
     * Holds the last successful server result and is the source every search filters; it stays
     * null until the first successful load.
     */
    var subjectModels: List<SubjectModel>? = null

    /**
     * Kept so onDestroyView can cancel the request still in flight; each getBooks call replaces
     * it.
     */
    var call: Call<Any>? = null

    var classId:Int = 0
    var termId:Int = 0

    /**
     * Set true in onDestroyView and reset to false in onResume.
     */
    var isDestroy = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLessonsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.setHasFixedSize(true)
        val manager = LinearLayoutManager(requireActivity())
        manager.orientation = RecyclerView.VERTICAL
        binding.rv.layoutManager = manager
        // A missing key leaves the id at 0, because Bundle.getInt defaults to 0.
        arguments?.let {
            classId = it.getInt("key_class_id")
            termId = it.getInt("key_term_id")
        }
        binding.swipeDataContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // Passes false so a swipe keeps the current content on screen; the swipe spinner is
        // stopped in the request callback.
        binding.swipeDataContainer.setOnRefreshListener {
            getBooks(false)
        }
        getBooks(true)


        initViewClicked()



    }


    override fun onResume() {
        super.onResume()
        isDestroy = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroy = true
        call?.cancel()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so search events only reach the fragment while it
        // is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    companion object {

        fun containsWordsMatch(
            inputStrings: Array<String>,
            bookName: String
        ): Boolean {
            return false
        }



    }

    /**
     * MAIN delivery means the view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {

            "data" -> {
                val query = event.data as String
                // The query is split on single spaces, and each word is quoted and wrapped in
                // ".*". So "math book" needs both words in that order, ignoring case: "Math
                // Workbook" matches, but "Book of Math" does not.
                val keywords: Array<String> = query.split(" ").toTypedArray()
                val stringBuilder = StringBuilder()
                for (keyword in keywords) {
                    stringBuilder.append(".*").append(Pattern.quote(keyword)).append(".*")
                }
                val searstring: String = stringBuilder.toString()
                val pattern: Pattern =
                    Pattern.compile(searstring, Pattern.CASE_INSENSITIVE)

                var list: List<SubjectModel>? = ArrayList()
                // An empty query shows the whole cached list again instead of filtering it.
                if (query.isNotEmpty()) {
                    for (books in subjectModels ?: ArrayList()) {
                        // A null title is matched as an empty string.
                        if (pattern.matcher(books?.title ?: "").matches()) {
                            (list as ArrayList).add(books)
                        }
                    }
                } else {
                    list = subjectModels ?: ArrayList()
                }

                // list cannot be null here, because both branches above assign a non-null list.
                if (list!!.size > 0) {
                    binding.rv.visibility = View.VISIBLE
                    binding.emptyLY.noDataLY.visibility = View.GONE
                    initAdapter(list)
                } else {
                    binding.rv.visibility = View.GONE
                    binding.emptyLY.noDataLY.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the existing one.
     */
    private fun initAdapter(modelList: List<SubjectModel>) {
        val adapter =
            BooksAdapter(
                requireActivity(),
                binding.rv,
                modelList as MutableList<SubjectModel?>,
                null,
                classId, termId
            )
        binding.rv.adapter = adapter
    }

    /**
     * isLoader true shows the full-screen loader and hides the data and fail layouts; false is
     * used for swipe refresh and leaves them as they are.
     */
    private fun getBooks(isLoader: Boolean) {
        if (isLoader) {
            binding.loadingLY.loadingProgressLY.isVisible = true
            binding.failLY.failGetDataLY.visibility = GONE
            binding.dataLY.visibility = GONE
        }

        // Resets the failure text so a "no internet" message from an earlier attempt does not
        // carry over.
        binding.failLY.failTxt.text = getString(R.string.fail_to_get_data)
        call = DataFeacher(object :
            DataFetcherCallBack {
            override fun Result(
                obj: Any?,
                func: String?,
                isSuccess: Boolean
            ) {
                lifecycleScope.launchWhenCreated {
                    // lifecycleScope belongs to the fragment, not its view, so the callback can
                    // still run after onDestroyView; this check stops it from touching a destroyed
                    // view.
                    if (_binding == null) return@launchWhenCreated
                    binding.loadingLY.loadingProgressLY.isVisible = false

                    if (binding.swipeDataContainer.isRefreshing) {
                        binding.swipeDataContainer.isRefreshing = false
                    }

                    // A func value of "no connection" marks a connectivity failure, which shows
                    // the fail layout with the no-internet text.
                    if (func == "no connection") {
                        binding.failLY.failGetDataLY.visibility = View.VISIBLE
                        binding.failLY.failTxt.text =
                            getString(R.string.no_internet_connection)

                    } else {
                        val model = obj as ResultAPIModel<*>?
                        if (isSuccess) {

                            subjectModels = model?.data as List<SubjectModel>?

                            binding.dataLY.visibility = VISIBLE

                            // A null or empty list shows the empty layout, using the server's
                            // message as its text.
                            if (subjectModels?.isNotEmpty() == true) {
                                binding.rv.visibility = VISIBLE
                                binding.emptyLY.noDataLY.visibility = GONE
                                binding.failLY.failGetDataLY.visibility = GONE

                                initAdapter(subjectModels!!)
                            } else {
                                binding.emptyLY.noDataLY.visibility = VISIBLE
                                binding.emptyLY.noDataTxt.text = model?.message
                                binding.emptyLY.noDataTxt.visibility = VISIBLE
                                binding.rv.visibility = GONE
                            }


                        } else {
                            // Any other failure shows the generic text that was set before the
                            // request.
                            binding.failLY.failGetDataLY.visibility = VISIBLE
                            binding.rv.visibility = GONE
                            binding.emptyLY.noDataTxt.visibility = GONE
                        }
                    }

                }

            }

        }).getClassBooks(classId,termId,1)
    }

    /**
     * The retry button reloads with the full-screen loader.
     */
    private fun initViewClicked() {
        binding.failLY.refreshBtn.setOnClickListener {
            getBooks(true)
        }
    }

}
